/*
 * Runnable whose run method returns immediately without doing anything.
 */
package app.account;

public class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }
}
