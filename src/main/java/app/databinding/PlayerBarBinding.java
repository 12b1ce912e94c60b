/*
 * Declares the bindable shape of the player_bar layout: two bindable variables, player and item,
 * plus final references to the layout's images, containers, lists and texts. The constructor only
 * stores the views. The concrete subclass made by the data binding library implements setPlayer
 * and setItem, and the getters return whatever sits in the public fields. Callers get an instance
 * through the inflate or bind factories. The overloads without a component pass DataBindingUtil's
 * default one on to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.player_bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.R;
import com.zallarel.stayg.player.PlayerSettingsDialog;

import player.PlayerViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlayerBarBinding extends ViewDataBinding {

    @Bindable
    public PlayerSettingsDialog player;

    /**
     * getItem reads this field, so whatever was last written here, directly or through setItem, is
     * what it returns.
     */
    @Bindable
    public PlayerViewModel item;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ConstraintLayout containerOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ConstraintLayout containerTwo;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout containerThree;

    @NonNull
    public final ConstraintLayout containerFour;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ConstraintLayout containerFive;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    /**
     * Both recycler views are exposed as plain references; nothing in this class configures them.
     */
    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    public PlayerBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne,
                            ConstraintLayout containerOne, TextView textOne, ConstraintLayout containerTwo,
                            ImageView imageTwo, ConstraintLayout containerThree, ConstraintLayout containerFour,
                            ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix,
                            ConstraintLayout containerFive, LinearLayout layoutOne, LinearLayout layoutTwo,
                            LinearLayout layoutThree, LinearLayout layoutFour, RecyclerView recyclerOne,
                            RecyclerView recyclerTwo, TextView textTwo, TextView textThree, TextView textFour,
                            TextView textFive, TextView textSix, TextView textSeven) {
        // Views are assigned once and stay final. Many parameters share a type, so a swapped
        // argument would still compile but bind the wrong view; the argument order has to match
        // the order the concrete subclass passes them in.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.containerOne = containerOne;
        this.textOne = textOne;
        this.containerTwo = containerTwo;
        this.imageTwo = imageTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.containerFive = containerFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    /**
     * Abstract: the concrete subclass decides how a new player value is stored and which bindings
     * it marks for refresh.
     */
    public abstract void setPlayer(@Nullable PlayerSettingsDialog player);

    public abstract void setItem(@Nullable PlayerViewModel item);

    @Nullable
    public PlayerSettingsDialog getPlayer() {
        // Returns the last stored value, or null before any player has been set.
        return player;
    }

    @Nullable
    public PlayerViewModel getItem() {
        return item;
    }

    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the bar is added to root at once; with false, root only supplies
        // layout params.
        return inflateInternal(inflater, R.layout.player_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the bar comes back detached with default layout params.
        return inflateInternal(inflater, R.layout.player_bar, null, false, component);
    }

    public static PlayerBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library resolves for R.layout.player_bar.
        return (PlayerBarBinding) bind(component, view, R.layout.player_bar);
    }
}
