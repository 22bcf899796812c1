package app.practice;

/** How long queued store work is kept: Durable work is not dropped when its caller goes away. */
public enum StudentNotificationPage {
    Durable
}
