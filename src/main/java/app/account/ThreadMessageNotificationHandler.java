/*
 * Handles an incoming message push. It files the message under a ConversationStack for the push's
 * job id in the shared ThreadRegistry, under an entry for its thread id. It then builds a
 * notification and hands it to the component's HandlerRegistry so that a tap opens the home
 * screen. Stacks and entries are created on first use, a repeat message for a thread is added to
 * that thread's history, and handle returns true whenever it completes.
 */
package app.account;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import org.json.JSONObject;

import app.rendarel.flow.HandlerRegistry;
import app.resources.ComponentHolder;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;
import app.resources.DrawableIds;

/**
 * Push handler that groups incoming message notifications by booking id and then by thread id in
 * the shared ThreadRegistry.
 */
public class ThreadMessageNotificationHandler extends PushDispatcher.PushHandler {

    public final ThreadRegistry threadRegistry;

    public ThreadMessageNotificationHandler(ThreadRegistry threadRegistry) {
        this.threadRegistry = threadRegistry;
    }

    @Override
    public boolean handle(Context context, JSONObject notification)
    {
        String msg = notification.optString("body");
        String from = notification.optString("threadId");

        String itemName = notification.optString("jobTitle");
        String jobId = notification.optString("jobId");
        int bookingId;
        // Example: jobId "42" gives booking 42 and an absent jobId gives 0; a non-numeric jobId
        // throws NumberFormatException out of handle.
        if ((jobId == null) || (jobId.equals("")))
            bookingId = 0;
        else {
            bookingId = Integer.parseInt(jobId);
        }

        Context applicationContext = BaseApplication.instance.getApplicationContext();
        ThreadRegistry.ConversationStack stack = null;
        // The first stack whose id equals the booking id is reused, so every message without a job
        // shares the stack with id 0.
        ArrayList<ThreadRegistry.ConversationStack> loadedStacks = threadRegistry.conversationStacks;
        if(loadedStacks != null) {
            for (ThreadRegistry.ConversationStack ostack : loadedStacks) {
                if (ostack.stackId == bookingId) {
                    stack = ostack;
                    break;
                }
            }
        }

        if(stack == null)
        {
            // A new stack starts with one entry for this thread, and the registry's list is
            // created on first use.
            stack = new ThreadRegistry.ConversationStack(bookingId, new ThreadRegistry.ConversationEntry(from, msg));

            if(threadRegistry.conversationStacks == null)
                threadRegistry.conversationStacks = new ArrayList<>();
            threadRegistry.conversationStacks.add(stack);
        }
        else
        {
            // A known thread gets the message added to its history and its count raised. It is
            // then removed and pushed again, so it appears only once in the stack's entries.
            ThreadRegistry.ConversationEntry entry = stack.find(from);
            if(entry != null)
            {
                entry.history.push(msg);
                entry.count++;
                stack.entries.remove(entry);
            }
            else {
                entry = new ThreadRegistry.ConversationEntry(from, msg);
            }

            stack.entries.push(entry);
        }

        NotificationManager inboxNotificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (stack.stackId <= 0) {
            // advances this stack's base id
            stack.baseId++;
        }

        BaseApplication.instance.getApplicationContext();
        new ArrayList<>();
        new ArrayList<>();

        Notification notification2 = new Notification();
        notification2.when = System.currentTimeMillis();
        notification2.audioStreamType = Notification.STREAM_DEFAULT;
        new ArrayList<>();

        notification2.icon = DrawableIds.message_notification;
        notification2.flags |= Notification.FLAG_AUTO_CANCEL;

        // Without a job title, the title falls back to the element at the last index of this
        // thread's history.
        if (itemName==null || itemName.equals("")) {
            ThreadRegistry.ConversationEntry entry = stack.find(from);
            if (entry != null) {
                int index = entry.history.size();
                itemName = entry.history.get(index - 1);
            }
        }

        BaseApplication.instance.getApplicationContext();

        // true when the stack holds an entry of another thread
        boolean hasOtherThreads = false;
        // Only booking stacks are checked; for a stack without a booking the flag stays false.
        if (stack.stackId > 0)
        {
            for (ThreadRegistry.ConversationEntry entry : stack.entries)
            {
                // Example: a stack holding entries for threads a and b, with from set to b, sets
                // the flag when the scan reaches a.
                if (!entry.name.equals(from))
                {
                    hasOtherThreads = true;
                    break;
                }
            }
        }

        // The booking's notification is replaced; one without a booking gets the advanced base id.
        // Tapped, it opens the home screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Care_push_note")
                .setSmallIcon(notification2.icon).setAutoCancel(true).setContentTitle(itemName).setContentText(msg);
        // With another thread present, the builder is sent under the booking id and the method
        // returns at once.
        if (hasOtherThreads)
        {
            HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
            handlerRegistry.openHomeScreenOnNotificationClick(stack.stackId, false, null, builder);
            return true;
        }
        HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
        // Example: booking 42 uses id 42 on every message. A stack without a booking whose base id
        // was 3 before this message uses 4, then 5 on the next message.
        handlerRegistry.openHomeScreenOnNotificationClick(stack.stackId > 0 ? stack.stackId : stack.baseId, false, null, builder);
        return true;
    }
}
