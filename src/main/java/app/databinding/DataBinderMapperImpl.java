/*
 * Turns a layout resource id plus an inflated root view into that layout's binding object, and
 * turns a root tag back into a layout id. add fills two static tables once, at class load: LAYOUTS
 * gives a layout's name and binding class, and TAGS gives the layout id for an expected root tag,
 * so getDataBinder and getLayoutId always build and read the same tag form. getDataBinder checks
 * the root's tag against the stored name, then create loads the binding class by name and calls
 * its two-argument constructor. Lookups that find nothing answer null or 0, the merged mapper's
 * not-found values, so other mappers, including the base-adapters one from collectDependencies,
 * can answer instead.
 */
package app.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper, written by hand in the form the data binding compiler generates:
 * each layout id maps to its one binding Impl once the root's tag "layout/<name>_0" is checked.
 * Layout ids are not compile-time constants here, so the table is a map filled at class init.
 * Impls are created by name from the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to {layout name, fully qualified binding class name}. Index 0 builds the expected
     * tag in getDataBinder, and index 1 is the class name handed to create.
     */
    private static final SparseArray<String[]> LAYOUTS = new SparseArray<>();
    /**
     * Reverse index used only by getLayoutId. Both tables are written only by add inside the
     * static block and are only read afterwards.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    /**
     * Registers one layout in both tables. A repeated layoutId replaces the earlier LAYOUTS entry,
     * and a repeated name replaces the TAGS entry. Example: add(R.layout.badge, "badge",
     * "app.databinding.BadgeBindingImpl") stores {"badge", "app.databinding.BadgeBindingImpl"}
     * under the badge id and maps "layout/badge_0" to that id.
     */
    private static void add(int layoutId, String name, String impl) {
        LAYOUTS.put(layoutId, new String[] {name, impl});
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Class names are not checked here. A name that cannot be loaded fails only when its
        // layout is first bound, as an IllegalStateException from create.
        add(R.layout.action_bar, "action_bar", "app.databinding.ItemSettingsBinding");
        add(R.layout.album_detail, "album_detail", "app.databinding.CardItemBinding3");
        add(R.layout.album_item, "album_item", "app.databinding.AlbumItemBinding2");
        // Names are resolved by Class.forName exactly as written, so entries may point into other
        // packages such as com.zallarel.stayg.databinding or databinding.
        add(R.layout.artist_image_item, "artist_image_item", "com.zallarel.stayg.databinding.ItemPlayerDetailFullViewVpAdapterBinding");
        add(R.layout.badge, "badge", "app.databinding.BadgeBindingImpl");
        add(R.layout.banner, "banner", "app.databinding.DotPagerBinding");
        add(R.layout.banner_view_pager, "banner_view_pager", "app.databinding.BannerViewPagerItemBinding");
        add(R.layout.card_image, "card_image", "app.databinding.AlbumCardBinding");
        add(R.layout.card_image2, "card_image2", "app.databinding.CardItemBinding2");
        add(R.layout.card_image_3, "card_image_3", "app.databinding.ItemCardBinding");
        add(R.layout.card_item, "card_item", "app.databinding.AlbumCardBinding2");
        add(R.layout.card_list_item, "card_list_item", "app.databinding.CardItemBinding");
        add(R.layout.card_photo, "card_photo", "app.databinding.CardListItemBinding2");
        add(R.layout.card_text, "card_text", "app.databinding.CardTextBinding2");
        add(R.layout.cheering_message_item, "cheering_message_item", "com.zallarel.stayg.databinding.ItemPlayerDetailCheeringMessageDetailBinding");
        add(R.layout.clip_player, "clip_player", "app.databinding.ClipPlayerBinding2");
        add(R.layout.comment_footer_item, "comment_footer_item", "databinding.ItemCheeringMessageFooterBinding");
        add(R.layout.comment_item, "comment_item", "databinding.ItemCheeringMessageBinding");
        add(R.layout.concert_dialog, "concert_dialog", "app.databinding.DialogScreenBinding");
        add(R.layout.concert_item, "concert_item", "app.databinding.PlayerBindingImpl");
        add(R.layout.content_list, "content_list", "app.databinding.PlaylistItemBinding");
        add(R.layout.date_picker, "date_picker", "app.databinding.DatePickerBindingImpl");
        add(R.layout.detail_page, "detail_page", "app.databinding.PlayerPanelBinding");
        add(R.layout.dialog, "dialog", "app.databinding.DialogBindingImpl");
        // concert_dialog also maps to DialogScreenBinding. Each layout still keeps its own tag, so
        // a root inflated from one cannot be bound as the other.
        add(R.layout.dialog_screen, "dialog_screen", "app.databinding.DialogScreenBinding");
        add(R.layout.empty_view, "empty_view", "app.databinding.TextFrameBinding");
        add(R.layout.form_row, "form_row", "app.databinding.ListRowBindingImpl");
        add(R.layout.fragment_host, "fragment_host", "app.databinding.FragmentContainerBinding");
        add(R.layout.frame_label, "frame_label", "app.databinding.SectionBinding");
        add(R.layout.guideline_layout, "guideline_layout", "app.databinding.CardItemBinding4");
        add(R.layout.icon_text, "icon_text", "app.databinding.MiniPlayerBinding");
        add(R.layout.image_card, "image_card", "app.databinding.ImageCardBinding2");
        add(R.layout.image_frame, "image_frame", "app.databinding.ThumbnailBinding2");
        add(R.layout.image_group, "image_group", "app.databinding.ThreeColumnBinding");
        add(R.layout.image_label, "image_label", "app.databinding.TrackRowBinding");
        add(R.layout.image_text_2, "image_text_2", "app.databinding.RelativeItemBinding");
        add(R.layout.image_thumbnail, "image_thumbnail", "app.databinding.ImageThumbnailBindingImpl");
        add(R.layout.info_item, "info_item", "app.databinding.CoverBindingImpl");
        add(R.layout.item_contents_footer, "item_contents_footer", "app.databinding.ItemContentsFooterBinding");
        add(R.layout.item_live_detail, "item_live_detail", "app.databinding.ItemLiveDetailBinding");
        add(R.layout.item_main, "item_main", "databinding.ItemMainBinding");
        add(R.layout.item_player_detail_information, "item_player_detail_information", "databinding.ItemPlayerDetailInformationBinding");
        add(R.layout.item_track, "item_track", "app.databinding.TrackDetailBinding");
        // CoverBindingImpl also serves info_item; the shared class must accept either layout's
        // views through the same bindings slots.
        add(R.layout.item_video_detail, "item_video_detail", "app.databinding.CoverBindingImpl");
        add(R.layout.list_fragment, "list_fragment", "app.databinding.RecentListBinding");
        add(R.layout.main_banner, "main_banner", "app.databinding.HomeBannerBinding");
        add(R.layout.main_content, "main_content", "app.databinding.MainContentBindingImpl");
        add(R.layout.model_text, "model_text", "app.databinding.TitleBinding");
        add(R.layout.option_list, "option_list", "app.databinding.MenuPanelBinding");
        add(R.layout.page, "page", "app.databinding.WebContentBinding");
        add(R.layout.player, "player", "app.databinding.ActivityPlayerBinding");
        add(R.layout.player_bar, "player_bar", "app.databinding.PlayerControlBinding");
        add(R.layout.player_control_3, "player_control_3", "app.databinding.PlayerControlsBinding2");
        add(R.layout.player_layout, "player_layout", "app.databinding.ScrollContentBinding2");
        add(R.layout.player_list, "player_list", "app.databinding.DialogDismissBinding");
        add(R.layout.player_menu, "player_menu", "app.databinding.ButtonBarBinding");
        add(R.layout.player_screen, "player_screen", "app.databinding.SearchPageBinding");
        add(R.layout.playlist, "playlist", "app.databinding.PlayerControlsBinding");
        add(R.layout.profile, "profile", "app.databinding.SimpleLayoutBinding");
        add(R.layout.profile_edit, "profile_edit", "app.databinding.SettingsBinding");
        add(R.layout.profile_header, "profile_header", "app.databinding.ThumbnailRowBindingImpl");
        add(R.layout.profile_image, "profile_image", "app.databinding.DraweeItemBinding");
        add(R.layout.recycler_list, "recycler_list", "app.databinding.ListHeaderBinding");
        add(R.layout.refresh_list, "refresh_list", "app.databinding.RefreshListBindingImpl");
        add(R.layout.refresh_list_2, "refresh_list_2", "app.databinding.RefreshListBinding2");
        add(R.layout.refresh_list_3, "refresh_list_3", "app.databinding.SortBinding");
        add(R.layout.refresh_list_5, "refresh_list_5", "app.databinding.SwipeRefreshBinding2");
        add(R.layout.screen, "screen", "app.databinding.DialogButtonBinding");
        add(R.layout.scroll_content, "scroll_content", "app.databinding.ScrollContentBindingImpl");
        add(R.layout.scroll_list, "scroll_list", "app.databinding.RefreshListBinding4");
        add(R.layout.search_form, "search_form", "app.databinding.TextFieldsBinding");
        add(R.layout.search_history, "search_history", "app.databinding.ListEditBinding");
        add(R.layout.search_panel, "search_panel", "app.databinding.ScrollableLayoutBinding");
        add(R.layout.single_root, "single_root", "app.databinding.SingleRootBinding");
        add(R.layout.song_info, "song_info", "app.databinding.SongInfoBindingImpl");
        add(R.layout.swipe_list, "swipe_list", "app.databinding.SwipeRefreshBinding");
        add(R.layout.text_card, "text_card", "app.databinding.FrameCardBinding");
        add(R.layout.text_only, "text_only", "app.databinding.LabelBinding");
        add(R.layout.thumbnail, "thumbnail", "app.databinding.ImageTextBinding");
        add(R.layout.thumbnail_card, "thumbnail_card", "app.databinding.ThumbnailCardBinding2");
        add(R.layout.title_text, "title_text", "app.databinding.TextViewBinding");
        add(R.layout.track_item, "track_item", "app.databinding.ListItemBinding");
        // Shares PlayerBindingImpl with concert_item, with a separate tag "layout/video_player_0".
        add(R.layout.video_player, "video_player", "app.databinding.PlayerBindingImpl");
        add(R.layout.view_pager, "view_pager", "app.databinding.ViewPagerBindingImpl");
        add(R.layout.web_clip, "web_clip", "app.databinding.ImageWebViewBinding");
        add(R.layout.web_content, "web_content", "app.databinding.WebContentBindingImpl");
    }

    /**
     * An unknown layout id returns null instead of throwing, so another mapper can answer. For a
     * known id, the root's tag must equal the expected string exactly. Example:
     * R.layout.album_item needs the tag "layout/album_item_0", and either "layout/album_item_1" or
     * a non-String tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String[] entry = LAYOUTS.get(layoutId);
        if (entry == null) {
            return null;
        }
        final Object tag = view.getTag();
        // A missing tag is an error rather than a not-found answer, because the layout is known
        // but the view cannot be matched to it.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + entry[0] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry[0] + " is invalid. Received: " + tag);
        }
        // Unlike the lookup above, create never returns null; it either builds the binding or
        // throws.
        return create(entry[1], component, view);
    }

    /**
     * Loads impl by name and uses the first public constructor that has exactly two parameters,
     * the second being View. The first parameter's type is not checked, and the component is
     * passed there. Each call repeats the Class.forName call and the constructor scan, because
     * nothing is cached.
     */
    private static ViewDataBinding create(String impl, DataBindingComponent component, View view) {
        try {
            for (Constructor<?> c : Class.forName(impl).getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 2 && p[1] == View.class) {
                    return (ViewDataBinding) c.newInstance(component, view);
                }
            }
            // Reached when the class loads but has no matching public constructor. getConstructors
            // sees only public ones, so the private three-argument constructors in the Impls are
            // never candidates.
            throw new IllegalStateException(impl + " has no (component, View) constructor");
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An exception thrown inside the binding's constructor arrives wrapped. A
            // RuntimeException, such as a ClassCastException from a view of the wrong type, is
            // rethrown as itself; any other cause, including an Error, is wrapped in a
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // This catch has to follow the InvocationTargetException one, which is its subclass.
            // It covers a missing class, an abstract class and an inaccessible constructor.
            throw new IllegalStateException("binding class " + impl + " is not in the build", e);
        }
    }

    /**
     * Null is the not-found answer here, so any lookup with several root views falls to the other
     * mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root.
        return null;
    }

    /**
     * Returns 0, read as "no layout", for a null or unknown tag. Example: "layout/badge_0" gives
     * R.layout.badge, while "layout/badge_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAGS.get(tag);
        // Unboxing happens only after the null check; unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id outside 0–6 is absent from the SparseArray, so this returns null for it.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list and a fresh base-adapters mapper on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** The variable ids the Impls pass to setVariable (no BR class; one id serves several names). */
    private static class InnerBrLookup {
        /**
         * The capacity of 7 matches the seven ids put below; a SparseArray grows if more are
         * added.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "handler");
            // Id 3 is the only id DatePickerBindingImpl accepts in setVariable, and the same id is
            // what it reports through notifyPropertyChanged.
            sKeys.put(3, "dialog");
            sKeys.put(4, "viewModel");
            sKeys.put(5, "item");
            sKeys.put(6, "model");
        }
    }
}
