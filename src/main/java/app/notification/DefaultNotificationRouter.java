/*
 * Adds nothing to NotificationRouter; it inherits its lazy getters and handler registration
 * unchanged.
 */
package app.notification;

public class DefaultNotificationRouter extends NotificationRouter {

}
