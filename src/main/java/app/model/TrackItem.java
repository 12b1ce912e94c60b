package app.model;

/** Item variable of the refresh_list binding (RefreshListBinding); bindings only hold it. */
public class TrackItem {
}
