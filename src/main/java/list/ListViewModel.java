package list;

import androidx.lifecycle.ViewModel;

/** View model variable of the swipe-list bindings (SwipeListBinding); bindings only hold it. */
public class ListViewModel extends ViewModel {
}
