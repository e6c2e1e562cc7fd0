/*
 * Drives the sign-in screens under Robolectric against StandInServer. A visitor home click is
 * checked by the intent it starts. The company screen is filled through its search field, and its
 * OAuth result is handed back by hand. A member-token link is checked only by the server call it
 * causes.
 */
package jobs.signin;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.CompanySelectActivity;
import com.drarivia.ebucvisitor.startup.VisitorHomeActivity;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import jobs.signin.SignInJobsTest;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Visitor landing, company select and member sign-in, deep links (enrollment: jobs.signin.SignInJobsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SignInTest {
    @After
    public void stopServer() {
        // StandInApp.onCreate starts the server before every test, so it is stopped after each one
        // to match that start.
        StandInServer.stop();
    }

    @Test
    public void visitorSignInOpensCompanySelectForMembers() {
        VisitorHomeActivity home = Robolectric.buildActivity(VisitorHomeActivity.class).setup().get();
        home.findViewById(R.id.sign_in).performClick();
        // Robolectric does not launch the target screen, so the started intent is read from the
        // shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CompanySelectActivity.class.getName(), next.getComponent().getClassName());
        // With false as the default, a missing extra fails this check just as a false one would.
        assertTrue(next.getBooleanExtra("member_sign_in", false));
    }

    @Test
    public void memberPicksRegisteredCompanyAndSignsInThroughAccess() throws Exception {
        Intent start = new Intent(BaseApplication.instance, CompanySelectActivity.class).putExtra("member_sign_in", true);
        CompanySelectActivity activity = Robolectric.buildActivity(CompanySelectActivity.class, start).setup().get();
        // The company list arrives from a background call, so this polls until groups is set, for
        // up to 200 rounds of 25 ms.
        assertTrue(waitFor(() -> activity.groups != null));
        AutoCompleteTextView search = activity.findViewById(R.id.company_search_autocomplete);
        int row = 0;
        while (!"Northwind Health".equals(((CompanySelectActivity.Company) search.getAdapter().getItem(row)).name)) row++;
        // Calling the item-click listener directly replaces typing and tapping. A new ListView
        // over the same adapter is passed as the parent, so the position refers to the same rows a
        // real drop-down would show.
        android.widget.ListView dropDown = new android.widget.ListView(activity);
        dropDown.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(dropDown, null, row, 0);
        assertTrue(activity.findViewById(R.id.sign_in).isEnabled());
        // Choosing the company stores its id, and the 0 default means nothing was saved.
        assertEquals(101L, BaseApplication.instance.getPreferences().getLong("company_id", 0));

        activity.findViewById(R.id.sign_in).performClick();
        // The OAuth screen itself is not run. Its outcome, built by
        // SignInJobsTest.signInThroughOAuth with the seed member's credentials, is delivered to
        // onActivityResult with request code 2000 and RESULT_OK.
        Intent oauth = SignInJobsTest.opened(com.drarivia.common.ui.oauth.OAuthActivity.class);
        activity.onActivityResult(2000, android.app.Activity.RESULT_OK, SignInJobsTest.signInThroughOAuth(oauth, Harness.EMAIL, Harness.PASSWORD));
        SignInJobsTest.opened(HomeActivity.class);
        // Reaching Home is not enough: the access POST must also have reached the server.
        assertTrue(received("POST auth/visitor/access"));
    }

    @Test
    public void deepLinkWithMemberTokenIsValidated() throws Exception {
        // The link sits on the server's own web root and carries dlmt and dlsrc. Only the
        // validation GET is checked, not the screen that follows.
        Uri link = Uri.parse(StandInServer.webRoot() + "member/myBookings.do?dlmt=dlmt-4101-7c2e&dlsrc=email");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        Robolectric.buildActivity(DeepLinkDispatcherActivity.class, view).setup();
        assertTrue(waitFor(() -> received("GET auth/visitor/validateDeepLinkMemberToken")));
    }
}
