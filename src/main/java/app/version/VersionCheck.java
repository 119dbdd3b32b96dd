/*
 * One query on the platform version; OreoVersionCheck answers it from the SDK level.
 */
package app.version;

public interface VersionCheck {
   boolean isOreoOrLater();
}
