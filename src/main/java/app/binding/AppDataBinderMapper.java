/*
 * Turns an inflated layout's R.layout id into the data binding class that wraps its root view. An
 * incoming id is first mapped to a local index from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP,
 * which the static block fills. getDataBinder then splits the indexes into blocks of 50 to pick a
 * group method. That method compares the root view's tag with "layout/<name>_0" before it builds
 * the binding. getLayoutId goes the other way, from a tag string back to an R.layout id through
 * reflection, and collectDependencies names two further mappers that sit alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.CallAudioBinding;
import app.databinding.CallVideoReqBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarListBinding;
import app.databinding.CenterTextBinding;
import app.databinding.ChatSettingBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ContactSearchBinding;
import app.chat.binding.databinding.CurrInfoBinding;
import app.databinding.DeptInfoBinding;
import app.databinding.DeptListBinding;
import app.databinding.DiskBinding;
import app.databinding.DiskHomeBinding;
import app.databinding.EmptyLinearBinding;
import app.databinding.FileInfoBinding;
import app.databinding.FileListBinding;
import app.databinding.FindPasswordBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FriendListBinding;
import app.databinding.FullTimelineBinding;
import app.databinding.LoginBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MinePageBinding;
import app.databinding.NetdiskGroupListBinding;
import app.databinding.NetdiskListBinding;
import app.databinding.OrgSearchTitleBinding;
import app.databinding.P2pUserInfoBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RegisterBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.ScheduleDetailBinding;
import app.databinding.ScheduleEditBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchTitleBarBinding;
import app.databinding.SessionListBinding;
import app.databinding.ShareGroupRecentBinding;
import app.databinding.ShareMsgRecentBinding;
import app.databinding.TimeSlotsBinding;
import app.databinding.TimelineBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleSearchBinding;
import app.chat.binding.databinding.TitlebarMainBinding;
import app.databinding.TopBgTipBinding;
import app.databinding.ShareSessionHeaderBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VideoCallBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoReplyBinding;

import app.module.binding.ModuleDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so each instance answers the same way and holds nothing of its own
 * between calls.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local indexes begin at 1, not 0, because SparseIntArray.get answers 0 for an absent key, and a
   * layout given index 0 could not be told apart from an unmapped one. The indexes run without
   * gaps up to 53, and each must be matched by exactly one case in a group method.
   */
  private static final int LAYOUT_ACTIVITYADDCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYAT = 2;

  private static final int LAYOUT_ACTIVITYCALENDARCUSTOM = 3;

  private static final int LAYOUT_ACTIVITYCALENDARLIST = 4;

  private static final int LAYOUT_ACTIVITYDISKFILEINFO = 5;

  private static final int LAYOUT_ACTIVITYDURATIONVALUE = 6;

  private static final int LAYOUT_ACTIVITYREMINDVALUE = 7;

  private static final int LAYOUT_ACTIVITYREPEATVALUE = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULEINFO = 9;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 10;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 11;

  private static final int LAYOUT_ACTIVITYSHAREMSG = 12;

  private static final int LAYOUT_COMPANYDISKDEPTLISTFRAGMENT = 13;

  private static final int LAYOUT_FRAGMENTNETDISK = 14;

  private static final int LAYOUT_FRAGMENTNONFRIENDAPPLY = 15;

  private static final int LAYOUT_FRAGMENTORGANZATION = 16;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRECENT = 17;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRESULT = 18;

  private static final int LAYOUT_FRAGMENTSHAREMSGRECENT = 19;

  private static final int LAYOUT_FRAGMENTSHAREMSGRESULT = 20;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRECENT = 21;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRESULT = 22;

  private static final int LAYOUT_FUNCTIONLISTFRAGMENT = 23;

  private static final int LAYOUT_HEADERNUMCOUNT = 24;

  private static final int LAYOUT_HEADERSHAREGROUPRECENT = 25;

  private static final int LAYOUT_HEADERSHARESESSIONRECENT = 26;

  private static final int LAYOUT_MAINTABFRAGMENTCONTAINER = 27;

  private static final int LAYOUT_NETDISKFILELISTFRAGMENT = 28;

  private static final int LAYOUT_NETDISKGROUPLISTFRAGMENT = 29;

  private static final int LAYOUT_PARTICIPANTSLIST = 30;

  private static final int LAYOUT_SELECTMEMBERSACTIVITY = 31;

  private static final int LAYOUT_TIOADDFRIENDFRAGMENT = 32;

  private static final int LAYOUT_TIOCALLACTIVITY = 33;

  private static final int LAYOUT_TIOCALLAUDIONTFFRAGMENT = 34;

  private static final int LAYOUT_TIOCALLAUDIOREQFRAGMENT = 35;

  private static final int LAYOUT_TIOCALLVIDEONTFFRAGMENT = 36;

  private static final int LAYOUT_TIOCALLVIDEOREQFRAGMENT = 37;

  private static final int LAYOUT_TIOCHATFRAGMENT = 38;

  private static final int LAYOUT_TIOCURRINFOACTIVITY = 39;

  private static final int LAYOUT_TIOFRIENDFRAGMENT = 40;

  private static final int LAYOUT_TIOFRIENDINFOFRAGMENT = 41;

  private static final int LAYOUT_TIOHOMETITLEBAR = 42;

  private static final int LAYOUT_TIOLOGINACTIVITY = 43;

  private static final int LAYOUT_TIOMAINACTIVITY = 44;

  private static final int LAYOUT_TIOMYSELFINFOFRAGMENT = 45;

  private static final int LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG = 46;

  private static final int LAYOUT_TIOREGISTERACTIVITY = 47;

  private static final int LAYOUT_TIORETRIEVEPWDACTIVITY = 48;

  private static final int LAYOUT_TIOUSERFRAGMENT = 49;

  private static final int LAYOUT_TIOUSERINFOACTIVITY = 50;

  /**
   * From 51 on, (index - 1) / 50 gives 1, so this constant and the two after it are built by
   * createBindingGroupTwo. For example, (51 - 1) / 50 = 1, while (50 - 1) / 50 = 0 keeps
   * LAYOUT_TIOUSERINFOACTIVITY in group one.
   */
  private static final int LAYOUT_TIOVIDEOPLAYERACTIVITY = 51;

  private static final int LAYOUT_TITLEBARMAIN = 52;

  private static final int LAYOUT_TITLEBARSESSION = 53;

  /**
   * Maps R.layout ids to the local LAYOUT_ constants; an unmapped id reads back as 0, which the
   * getDataBinder methods treat as "not ours" and answer with null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each of the 53 constants is stored once, keyed by its R.layout id, which fills the capacity
    // given to the array. Adding a layout takes four matching edits: a new constant, a put here, a
    // case in the group its index falls into, and the tag literal that case compares.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_calendar, LAYOUT_ACTIVITYADDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at, LAYOUT_ACTIVITYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_custom, LAYOUT_ACTIVITYCALENDARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_list, LAYOUT_ACTIVITYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disk_fileinfo, LAYOUT_ACTIVITYDISKFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duration_value, LAYOUT_ACTIVITYDURATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_value, LAYOUT_ACTIVITYREMINDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_value, LAYOUT_ACTIVITYREPEATVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_info, LAYOUT_ACTIVITYSCHEDULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_msg, LAYOUT_ACTIVITYSHAREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.companydisk_dept_list_fragment, LAYOUT_COMPANYDISKDEPTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_netdisk, LAYOUT_FRAGMENTNETDISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_friend_apply, LAYOUT_FRAGMENTNONFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organzation, LAYOUT_FRAGMENTORGANZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_recent, LAYOUT_FRAGMENTSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_result, LAYOUT_FRAGMENTSHAREGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_recent, LAYOUT_FRAGMENTSHAREMSGRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_result, LAYOUT_FRAGMENTSHAREMSGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_recent, LAYOUT_FRAGMENTSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_result, LAYOUT_FRAGMENTSHARESESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_list_fragment, LAYOUT_FUNCTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_num_count, LAYOUT_HEADERNUMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_group_recent, LAYOUT_HEADERSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_session_recent, LAYOUT_HEADERSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_fragment_container, LAYOUT_MAINTABFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.netdisk_file_list_fragment, LAYOUT_NETDISKFILELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.netdisk_group_list_fragment, LAYOUT_NETDISKGROUPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participants_list, LAYOUT_PARTICIPANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_members_activity, LAYOUT_SELECTMEMBERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_add_friend_fragment, LAYOUT_TIOADDFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_activity, LAYOUT_TIOCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_audio_ntf_fragment, LAYOUT_TIOCALLAUDIONTFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_audio_req_fragment, LAYOUT_TIOCALLAUDIOREQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_video_ntf_fragment, LAYOUT_TIOCALLVIDEONTFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_video_req_fragment, LAYOUT_TIOCALLVIDEOREQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_chat_fragment, LAYOUT_TIOCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_curr_info_activity, LAYOUT_TIOCURRINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_fragment, LAYOUT_TIOFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_info_fragment, LAYOUT_TIOFRIENDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_home_title_bar, LAYOUT_TIOHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_login_activity, LAYOUT_TIOLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_main_activity, LAYOUT_TIOMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_myself_info_fragment, LAYOUT_TIOMYSELFINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_p2p_moreinfo_bottom_dialog, LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_register_activity, LAYOUT_TIOREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_retrieve_pwd_activity, LAYOUT_TIORETRIEVEPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_fragment, LAYOUT_TIOUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_info_activity, LAYOUT_TIOUSERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_video_player_activity, LAYOUT_TIOVIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_main, LAYOUT_TITLEBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_session, LAYOUT_TITLEBARSESSION);
  }

  /**
   * Builds a fresh two-element list on every call: the library's base-adapter mapper and
   * ModuleDataBinderMapper. These are the other mappers the data binding library adds next to this
   * one, so a layout missing from the table here can still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    mappers.add(new DataBinderMapperImpl());
    mappers.add(new ModuleDataBinderMapper());
    return mappers;
  }

  /**
   * Single-root lookup: translate the id to a local index, require a tag on the root view, then
   * let the index choose the group method. Trace: R.layout.titlebar_main maps to 52, and (52 - 1)
   * / 50 = 1, so createBindingGroupTwo checks the tag against "layout/titlebar_main_0" and returns
   * a TitlebarMainBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids found in the table, so a view from an unmapped layout may
      // have no tag and still just gets null. A mapped layout whose root has no tag stops with a
      // RuntimeException before any group method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50 land here. Since 53 is the highest index, no quotient above 1 can occur,
        // so the switch needs no default; any other quotient would fall through to the null return
        // below.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, so views[0] is never
   * read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a mapped layout; the remaining views in the array
      // are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case calls equals on the literal "layout/<layout
   * name>_0", so a tag that is not a String, or any other spelling, fails the test. A failed test
   * throws IllegalArgumentException with the layout name and the received tag, so a known index
   * never yields null here.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are matched on the constant values, so their order does not matter. Renumbering a
    // constant past 50 would, however, move it out of reach of this switch.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDCALENDAR: {
        // Index 1 comes from R.layout.activity_add_calendar, so a root view tagged
        // "layout/activity_add_calendar_0" gets a ScheduleEditBinding built around it with the
        // given component.
        if("layout/activity_add_calendar_0".equals(tag)) {
          return new ScheduleEditBinding(component, view);
        }
        // Reached when the index is known but the tag differs from the literal. For instance,
        // "layout/activity_at_0" arriving with index 1 ends here, with that tag quoted in the
        // message.
        throw new IllegalArgumentException("The tag for activity_add_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAT: {
        if("layout/activity_at_0".equals(tag)) {
          return new ContactSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARCUSTOM: {
        if("layout/activity_calendar_custom_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARLIST: {
        if("layout/activity_calendar_list_0".equals(tag)) {
          return new CalendarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISKFILEINFO: {
        if("layout/activity_disk_fileinfo_0".equals(tag)) {
          return new FileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disk_fileinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDURATIONVALUE: {
        if("layout/activity_duration_value_0".equals(tag)) {
          return new TimeSlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duration_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDVALUE: {
        if("layout/activity_remind_value_0".equals(tag)) {
          return new TimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPEATVALUE: {
        if("layout/activity_repeat_value_0".equals(tag)) {
          return new FullTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repeat_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEINFO: {
        if("layout/activity_schedule_info_0".equals(tag)) {
          return new ScheduleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREFRIEND: {
        if("layout/activity_share_friend_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREGROUP: {
        if("layout/activity_share_group_0".equals(tag)) {
          return new SearchTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMSG: {
        if("layout/activity_share_msg_0".equals(tag)) {
          return new OrgSearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDISKDEPTLISTFRAGMENT: {
        if("layout/companydisk_dept_list_fragment_0".equals(tag)) {
          return new DeptListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for companydisk_dept_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETDISK: {
        if("layout/fragment_netdisk_0".equals(tag)) {
          return new DiskHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_netdisk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONFRIENDAPPLY: {
        if("layout/fragment_non_friend_apply_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANZATION: {
        if("layout/fragment_organzation_0".equals(tag)) {
          return new DeptInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organzation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREGROUPRECENT: {
        if("layout/fragment_share_group_recent_0".equals(tag)) {
          return new ShareGroupRecentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREGROUPRESULT: {
        if("layout/fragment_share_group_result_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMSGRECENT: {
        if("layout/fragment_share_msg_recent_0".equals(tag)) {
          return new ShareMsgRecentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMSGRESULT: {
        if("layout/fragment_share_msg_result_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARESESSIONRECENT: {
        if("layout/fragment_share_session_recent_0".equals(tag)) {
          return new SessionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARESESSIONRESULT: {
        if("layout/fragment_share_session_result_0".equals(tag)) {
          return new FileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNCTIONLISTFRAGMENT: {
        if("layout/function_list_fragment_0".equals(tag)) {
          return new DiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for function_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNUMCOUNT: {
        if("layout/header_num_count_0".equals(tag)) {
          return new CenterTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHAREGROUPRECENT: {
        if("layout/header_share_group_recent_0".equals(tag)) {
          return new TopBgTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHARESESSIONRECENT: {
        if("layout/header_share_session_recent_0".equals(tag)) {
          return new ShareSessionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABFRAGMENTCONTAINER: {
        if("layout/main_tab_fragment_container_0".equals(tag)) {
          return new EmptyLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NETDISKFILELISTFRAGMENT: {
        if("layout/netdisk_file_list_fragment_0".equals(tag)) {
          return new NetdiskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for netdisk_file_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NETDISKGROUPLISTFRAGMENT: {
        if("layout/netdisk_group_list_fragment_0".equals(tag)) {
          return new NetdiskGroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for netdisk_group_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTICIPANTSLIST: {
        if("layout/participants_list_0".equals(tag)) {
          return new RecyclerTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for participants_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTMEMBERSACTIVITY: {
        if("layout/select_members_activity_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_members_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOADDFRIENDFRAGMENT: {
        if("layout/tio_add_friend_fragment_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_add_friend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCALLACTIVITY: {
        if("layout/tio_call_activity_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCALLAUDIONTFFRAGMENT: {
        if("layout/tio_call_audio_ntf_fragment_0".equals(tag)) {
          return new CallAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_audio_ntf_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCALLAUDIOREQFRAGMENT: {
        if("layout/tio_call_audio_req_fragment_0".equals(tag)) {
          return new VideoCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_audio_req_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCALLVIDEONTFFRAGMENT: {
        if("layout/tio_call_video_ntf_fragment_0".equals(tag)) {
          return new VideoReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_video_ntf_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCALLVIDEOREQFRAGMENT: {
        if("layout/tio_call_video_req_fragment_0".equals(tag)) {
          return new CallVideoReqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_video_req_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCHATFRAGMENT: {
        if("layout/tio_chat_fragment_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOCURRINFOACTIVITY: {
        if("layout/tio_curr_info_activity_0".equals(tag)) {
          // CurrInfoBinding, like TitlebarMainBinding in group two, is imported from
          // app.chat.binding.databinding rather than app.databinding. Moving either class means
          // changing its import, not this case.
          return new CurrInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_curr_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOFRIENDFRAGMENT: {
        if("layout/tio_friend_fragment_0".equals(tag)) {
          return new FriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_friend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOFRIENDINFOFRAGMENT: {
        if("layout/tio_friend_info_fragment_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_friend_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOHOMETITLEBAR: {
        if("layout/tio_home_title_bar_0".equals(tag)) {
          return new TitleSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_home_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOLOGINACTIVITY: {
        if("layout/tio_login_activity_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOMAINACTIVITY: {
        if("layout/tio_main_activity_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOMYSELFINFOFRAGMENT: {
        if("layout/tio_myself_info_fragment_0".equals(tag)) {
          return new P2pUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_myself_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG: {
        if("layout/tio_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
          return new ChatSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOREGISTERACTIVITY: {
        if("layout/tio_register_activity_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIORETRIEVEPWDACTIVITY: {
        if("layout/tio_retrieve_pwd_activity_0".equals(tag)) {
          return new FindPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_retrieve_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOUSERFRAGMENT: {
        if("layout/tio_user_fragment_0".equals(tag)) {
          return new MinePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIOUSERINFOACTIVITY: {
        if("layout/tio_user_info_activity_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_user_info_activity is invalid. Received: " + tag);
      }
    }
    // The cases cover every index from 1 to 50, so calls routed by getDataBinder never get here.
    // Only a direct call with an index outside that range, which the public method accepts,
    // returns null at this point.
    return null;
  }

  /**
   * Handles local indexes 51 to 53, the ones past the first block of 50; each constant placed here
   * must also be at least 51, or getDataBinder will send it to group one instead.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TIOVIDEOPLAYERACTIVITY: {
        if("layout/tio_video_player_activity_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_video_player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARMAIN: {
        if("layout/titlebar_main_0".equals(tag)) {
          return new TitlebarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_main is invalid. Received: " + tag);
      }
      // Highest index, 53, and (53 - 1) / 50 = 1 keeps it in this group. A layout given index 101
      // or more would need a third group method and a case 2 in getDataBinder.
      case  LAYOUT_TITLEBARSESSION: {
        if("layout/titlebar_session_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
      }
    }
    // An index in this block with no case gives null, which getDataBinder passes on to its caller unchanged.
    return null;
  }

  /**
   * Returns 0 for anything it cannot resolve: a null tag, a tag without the prefix or suffix, a
   * name with no public R.layout field, or a layout that has a field but no entry in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the id is the R.layout field of that name when it is mapped here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // For "layout/titlebar_main_0", substring(7, length - 2) drops the 7-character "layout/"
      // prefix and the 2-character "_0" suffix, leaving "titlebar_main". The static field of that
      // name is then read with getInt(null).
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R.layout but has no table entry still yields 0, which keeps this
      // method in step with getDataBinder, since that method binds table entries only.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both fall under
      // ReflectiveOperationException, so a bad name comes back as 0 instead of propagating.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // None of these layouts declares a variable, so the only BR id is _all (0).
    return localId == 0 ? "_all" : null;
  }
}
