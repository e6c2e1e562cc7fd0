package app.abtest;

import app.resources.BaseApplication;
import app.account.UserSession;

import com.facebook.login.LoginManager;

import java.io.File;

/**
 * Acts as a Manager for the Facebook user session.
 */
public class FacebookSession {

    /**
     * Holds the instance of this class.
     * {@link FacebookSession#getInstance()}
     * */
    public static FacebookSession instance;

    /**
     * Removes all retained data about the Facebook session.
     * */
    public void logout() {
        ((UserSession) UserSession.getInstance()).clearFacebookToken(null);
        // The stored token is cleared first, then the SDK login state, then facebook.txt in the
        // files dir; the result of delete is ignored.
        LoginManager.getInstance().logOut();
        File filesDir = BaseApplication.instance.getApplicationContext().getFilesDir();
        new File(filesDir, "facebook.txt").delete();
    }

    /**
     * @return Instance of this class either newly created, or previously stored.
     * */
    public static FacebookSession getInstance() {
        // Lazy creation with a second check under the class lock, so concurrent first calls create
        // only one instance.
        if (instance == null) {
            synchronized (FacebookSession.class) {
                if (instance == null) {
                    instance = new FacebookSession();
                }
            }
        }
        return instance;
    }
}
