package app.screen.recorder.core.factory;

/**
 * The recorder core's factory service, registered in the app module; no part of the app asks it
 * for anything yet.
 */
public interface FactoryService {
}
