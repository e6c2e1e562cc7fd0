/*
 * Turns chosen substrings of a text into clickable links that share one color, typeface and
 * underline setting and report clicks to one listener. setLinkedText rebuilds the links list
 * through addLink, attaches each recorded span to a new SpannableString and passes it to setText.
 * Each LinkSpan reads the outer view's style fields whenever it is drawn, so the style setters
 * also restyle links already shown once the view redraws.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.drawables.ColorIds;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LinkEnabledTextView extends CustomTextView {

    public interface OnTextLinkClickListener {
        void onLinkClick(View view, String url);
    }

    /**
     * Filled by addLink and cleared on each setLinkedText call, so it holds only the spans of the
     * text most recently set.
     */
    public ArrayList<LinkInfo> links;
    public OnTextLinkClickListener clickListener;

    public boolean underlineFlag;
    public int linkTypeface = Typeface.NORMAL;
    public int linkColor;

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Pattern.compile("(@[a-zA-Z0-9_]+)");
        Pattern.compile("(#[a-zA-Z0-9_-]+)");
        Pattern.compile("([Hh][tT][tT][pP][sS]?:\\/\\/[^ ,'\">\\]\\)]*[^\\. ,'\">\\]\\)])");
        linkColor = getResources().getColor(ColorIds.light_gray);
        links = new ArrayList<LinkInfo>();
    }

    /**
     * Items not found in text are skipped. links is cleared here, so entries added by
     * earlier calls are not set on this spannable.
     */
    public void setLinkedText(String text, List<String> list) {
        Spannable spannable = new SpannableString(text);
        links.clear();

        for (String linkItem : list) {
            addLink(links, spannable, text, linkItem);
        }

        for (int i = 0; i < links.size(); i++) {
            final LinkInfo info = links.get(i);
            Log.v("listOfLinks :: " + info.text, "listOfLinks :: " + info.text);
            // Text inserted at either edge of a link is not part of it.
            spannable.setSpan(info.span, info.start, info.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannable);
    }

    public final void addLink(ArrayList<LinkInfo> links, Spannable spannable, String text, String linkText) {
        // Only the first occurrence is linked: in "see #a and #a" the item "#a" gives start 4 and
        // end 6, and the second "#a" stays plain. An empty item matches at 0 and gives a
        // zero-length link.
        if (text.contains(linkText)) {
            int start = text.indexOf(linkText);
            int end = start + linkText.length();
            LinkInfo info = new LinkInfo();
            info.text = spannable.subSequence(start, end);
            // The span's url is the matched text itself, so the listener receives the substring
            // that was clicked.
            info.span = new LinkSpan(info.text.toString());
            info.start = start;
            info.end = end;
            links.add(info);
        }
    }

    public class LinkInfo {
        public int start, end;
        public CharSequence text;
        public LinkSpan span;
    }

    public class LinkSpan extends ClickableSpan {
        public String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // A listener must be set with setOnTextLinkClickListener before any link can be
            // clicked.
            clickListener.onLinkClick(widget, url);
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underlineFlag); // set to false to remove underline
            ds.setTypeface(Typeface.create(Typeface.DEFAULT, linkTypeface));
            ds.setColor(linkColor);
        }
    }

    public void setLinkColor(int color){
        this.linkColor = color;
        invalidate();
    }

    /**
     * Unlike setLinkColor this does not invalidate, so the new typeface shows only on the next
     * redraw.
     */
    public void setLinkTypeface(int typeface){
        this.linkTypeface = typeface;
    }

    public void setOnTextLinkClickListener(OnTextLinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setUnderlineFlag(boolean underLineText) {
        underlineFlag = underLineText;

    }
}
