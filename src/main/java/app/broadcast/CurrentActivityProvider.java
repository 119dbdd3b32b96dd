package app.broadcast;

/**
 * Something that holds the activity currently in front, such as ActivityHolder.
 */
public interface CurrentActivityProvider {
}
