package app.screen.recorder.core.shared;

/**
 * The SharedService the app module registers.
 */
public final class SharedServiceImpl implements SharedService {
}
