package app.screen.recorder.core.shared;

/**
 * The recorder core's shared service, registered in the app module as a single; no part of the
 * app asks it for anything yet.
 */
public interface SharedService {
}
