package presentation;

/** Presenter variable of the refresh-list bindings (AbstractRefreshListBinding); bindings only hold it. */
public interface Presenter {
}
