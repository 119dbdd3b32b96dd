package app.screen.recorder.core.factory;

/**
 * The FactoryService the app module registers.
 */
public final class FactoryServiceImpl implements FactoryService {
}
