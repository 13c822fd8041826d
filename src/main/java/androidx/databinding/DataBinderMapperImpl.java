// The app's part of the data-binding stand-in (stubs/androidx/databinding): the binding class that
// belongs to each data-binding layout, as the annotation processor would write it.
package androidx.databinding;

import android.view.View;

import com.example.alletec.R;
import com.example.alletec.databinding.*;

/**
 * Maps a layout resource id to a newly built binding over the given view; it has one method, and
 * the table in it is the only place the pairing of layouts and binding classes is written down.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java allows only constant expressions as case labels, so this switch compiles only where
        // the R.layout fields are final constants, as in an application module's R class. Two
        // layouts sharing one id value would also fail to compile, since duplicate labels are an
        // error. Each case returns at once, so none falls through.
        switch (layoutId) {
            // Binding class names do not follow layout names here: activity_add_profile gives
            // NestedScrollBinding and fragment_search gives PlayerControlsBinding. The pairing can
            // only be read from this table, so renaming a layout or a binding class means editing
            // its case.
            case R.layout.activity_add_profile:
                return new NestedScrollBinding(component, view);
            case R.layout.announcement_dialog:
                return new ScrollDetailBindingImpl(component, view);
            case R.layout.browse_frame:
                return new BrowseFrameBindingImpl(component, view);
            case R.layout.button_panel:
                return new ButtonPanelBindingImpl(component, view);
            // Numbered layouts are separate resources with bindings of their own: channel_item7
            // and channel_item8 map to two different classes.
            case R.layout.channel_item7:
                return new CardItemBinding4(component, view);
            case R.layout.channel_item8:
                return new ChannelItemBindingImpl(component, view);
            case R.layout.constraint_text2:
                return new ConstraintTextBindingImpl(component, view);
            case R.layout.content:
                return new ItemDetailsBinding(component, view);
            case R.layout.content1:
                return new ContentBindingImpl(component, view);
            case R.layout.detail_page:
                return new DetailsPanelBinding(component, view);
            case R.layout.details:
                return new DetailsBindingImpl(component, view);
            case R.layout.dialog_action:
                return new DialogActionBindingImpl(component, view);
            case R.layout.dialog_buttons:
                return new ButtonRowBinding(component, view);
            case R.layout.dialog_buttons_2:
                return new DialogButtonsBindingImpl(component, view);
            case R.layout.dialog_login:
                return new TextInputFormBinding(component, view);
            case R.layout.divider_frame:
                return new RoundCornerBinding(component, view);
            case R.layout.edit_dialog:
                return new EditDialogBindingImpl(component, view);
            case R.layout.edit_form:
                return new EditFormBindingImpl(component, view);
            case R.layout.fragment_host:
                return new FragmentHostBinding2(component, view);
            case R.layout.fragment_mac_key_login:
                return new TextGridBindingImpl(component, view);
            case R.layout.fragment_search:
                return new PlayerControlsBinding(component, view);
            case R.layout.grid_item:
                return new ChannelTileBinding(component, view);
            case R.layout.grid_page:
                return new GridListBinding(component, view);
            case R.layout.grouped_detail:
                return new ContentInfoBinding(component, view);
            // Suffixes on binding classes do not match layout suffixes: home gives
            // PlayerControlsBindingImpl2, while player_controls4 gives PlayerControlsBindingImpl4
            // and player_layout gives PlayerControlsBindingImpl3.
            case R.layout.home:
                return new PlayerControlsBindingImpl2(component, view);
            case R.layout.image_text_item:
                return new ChannelCardBinding(component, view);
            case R.layout.image_text_item1:
                return new ImageTextItemBindingImpl(component, view);
            case R.layout.info_dialog:
                return new DialogButtonBindingImpl(component, view);
            case R.layout.input_form:
                return new InputFormBinding4(component, view);
            case R.layout.input_form1:
                return new TextFormBindingImpl(component, view);
            case R.layout.input_form2:
                return new ScrollInputFormBindingImpl(component, view);
            case R.layout.item_base:
                return new SettingsFormBinding(component, view);
            case R.layout.item_detail:
                return new ItemDetailBindingImpl(component, view);
            case R.layout.item_media_info:
                return new PlayerControlsBindingImpl(component, view);
            case R.layout.item_text_image:
                return new ImageTextBindingImpl(component, view);
            case R.layout.live_grid:
                return new ViewLiveChannelsBinding(component, view);
            case R.layout.loading_overlay:
                return new LottieOverlayBinding(component, view);
            case R.layout.login_form:
                return new ButtonFormBinding(component, view);
            case R.layout.movie_item:
                return new DetailBinding(component, view);
            case R.layout.player:
                return new PlayerBinding3(component, view);
            // player_controls, player_controls3 and player_controls4 are distinct ids, each with
            // its own binding class; none of them maps to PlayerControlsBinding.
            case R.layout.player_controls:
                return new DetailContentBinding(component, view);
            case R.layout.player_controls3:
                return new PlayerScreenBinding(component, view);
            case R.layout.player_controls4:
                return new PlayerControlsBindingImpl4(component, view);
            case R.layout.player_layout:
                return new PlayerControlsBindingImpl3(component, view);
            case R.layout.player_overlay:
                return new PlayerFullBinding(component, view);
            case R.layout.player_overlay2:
                return new PlaybackOverlayBinding(component, view);
            case R.layout.player_screen:
                return new HomeMovieBinding(component, view);
            case R.layout.player_view:
                return new PlayerBindingImpl(component, view);
            case R.layout.profile_form:
                return new ProfileFormBindingImpl(component, view);
            case R.layout.purchase:
                return new DetailContentBinding2(component, view);
            case R.layout.row_item:
                return new CardHeaderBinding(component, view);
            case R.layout.screen:
                return new MainScreenBinding(component, view);
            case R.layout.screen_detail:
                return new FragmentDetailsBinding(component, view);
            case R.layout.search_input:
                return new SearchInputBindingImpl(component, view);
            case R.layout.sky_round_corner:
                return new SkyRoundCornerExtendedBinding(component, view);
            case R.layout.text_field_form:
                return new FormBinding(component, view);
            case R.layout.text_input_form3:
                return new NestedTextInputFormBinding(component, view);
            case R.layout.text_input_form4:
                return new FormFieldsBinding2(component, view);
            case R.layout.text_panel:
                return new PlayerInfoBinding(component, view);
            // Any layout id with no case here, including one that uses no data binding, gives
            // null; a new data-binding layout needs its own case, or this method returns null for
            // it.
            default:
                return null;
        }
    }
}
