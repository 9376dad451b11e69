/*
 * Fills a map supplied by the caller that links short route names to Android screen classes, so
 * other code can turn a string such as "home" into HomeActivity.class and open that screen. The
 * single method does no lookup or navigation itself; it only writes entries into the map it is
 * handed. Each entry pairs a string key with a Class object, so no screen is created or started
 * while the table is built. No key repeats within the method, so none of its puts overwrites
 * another of its own.
 */
package com.chenenyu.router;

import com.ixnevex.cloud.webtv.yunshang.activity.ActivityListActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign.OffLineCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.ActivityListTempActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.ActivityNewDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail.PlayerDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail.PlayerWorkVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.signup.SignUpActActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.VoteCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.add.AddCircleActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.complain.CircleComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.detail.CircleDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.CircleMessageActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.action.InteractionActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.topicdetail.TopicDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.usercenter.CircleUserActivity;
import com.ixnevex.cloud.webtv.yunshang.city.CityActivity;
import com.ixnevex.cloud.webtv.yunshang.city.bestone.BestoneActivity;
import com.ixnevex.cloud.webtv.yunshang.city.bestone.ontype.BestoneTypeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.DefaultActivity;
import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.search.SearchActivity;
import com.ixnevex.cloud.webtv.yunshang.live.QCYLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.main.MainActivity;
import com.ixnevex.cloud.webtv.yunshang.news.adv.AdvertisementActivity;
import com.ixnevex.cloud.webtv.yunshang.news.catchnews.CatchNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.comment.CommentActivity;
import com.ixnevex.cloud.webtv.yunshang.news.complain.NewsComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.news.coupon.CouponHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.coupon.detail.GoodsDetailsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.GoodLifeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.detail.GoodLifeDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.list.GoodLifeListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.InformationActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.program.ProgramActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.JLNewsDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.list.JLNewsListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.multi.JLMultiNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.LiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.interactive.RoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.interactive.list.RoomListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.newlivelist.NewLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.normal.LiveNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.TeleTextListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail.TeleTextActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail.TeleTextVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.LuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ScanCode.ScanCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.detail.LuckDrawWinnerDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ticketsinfo.LuckDrawTicketsInfoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.mixlive.MixLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.newslist.NewsListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.picturenews.PictureNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.politician.PoliticianActivity;
import com.ixnevex.cloud.webtv.yunshang.news.politician.detail.PoliticianDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.SmallVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail.SmallVideoDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist.SmallVideoListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.titlenews.TitleNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.GovernmentListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.detail.GovernmentDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.SpecialListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.detail.SpecialDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.Town3ListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.TownListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting.AddMeetingActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.detail.TownDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom.MeetingRoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown.TownQXDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown.TownQXListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town2.Town2ListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.video.VideoNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.ScoopHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddPictureActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.detail.ScoopDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicActivity;
import com.ixnevex.cloud.webtv.yunshang.splash.SplashActivity;
import com.ixnevex.cloud.webtv.yunshang.user.activity.MyActivityActivity;
import com.ixnevex.cloud.webtv.yunshang.user.antic.AnticActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.AlipayBindActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.CashActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.WeChatBindActivity;
import com.ixnevex.cloud.webtv.yunshang.user.collect.CollectActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.code.LoginCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.normal.LoginNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.user.luckdraw.NinePhotoLuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.user.message.MessageActivity;
import com.ixnevex.cloud.webtv.yunshang.user.modifypwd.ModifyActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.ClauseActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.NewLoginActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect.PerfectActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd.NewModifyActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.register.NewRegisterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.wxlogin.binding.BindingActivity;
import com.ixnevex.cloud.webtv.yunshang.user.problem.ProblemActivity;
import com.ixnevex.cloud.webtv.yunshang.user.register.RegisterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.attention.ScoopMyAttentionActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.mine.ScoopMineActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.SettingActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield.CircleShieldActivity;
import com.ixnevex.cloud.webtv.yunshang.user.share.ShareFacingtwo;
import com.ixnevex.cloud.webtv.yunshang.user.share.ShareHome;
import com.ixnevex.cloud.webtv.yunshang.user.share.TeachActivity;
import com.ixnevex.cloud.webtv.yunshang.user.taskcenter.TaskCenterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userinfo.UserInfoActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userlist.UserListActivity;
import com.ixnevex.cloud.webtv.yunshang.user.wallet.WalletActivity;
import com.ixnevex.cloud.webtv.yunshang.user.wallet.exchangegold.ExchangeGold;
import com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo.EmptyControlVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.view.video.onlyprogressvideo.OnlyProgressVideoActivity;

import java.util.Map;

/**
 * Implements the router library's RouteTable contract; the class declares no fields, so all state
 * lives in the map passed to handle.
 */
public class AppRouteTable implements com.chenenyu.router.RouteTable {
    /**
     * Adds one entry per route to routeTable and returns nothing. The map must be non-null: the
     * first put on a null reference throws NullPointerException before any entry is written.
     * Map.put replaces any value already stored under the same name, so if the map already held
     * "home" from elsewhere, it points to HomeActivity.class after this call. Entries under other
     * names are left untouched, and nothing is removed.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // routeTable包含所有的路由信息, 在这里进行put操作
        routeTable.put("luck_draw_winner", LuckDrawWinnerDetailActivity.class);
        // "luck_draw", "luck_draw_winner" and "luck_draw_tickets" are separate keys. A lookup
        // matches the whole string, so "luck_draw" never resolves to either of the other two
        // screens.
        routeTable.put("luck_draw", LuckDrawActivity.class);
        routeTable.put("userinfo", UserInfoActivity.class);
        routeTable.put("waller", WalletActivity.class);
        routeTable.put("activity_list", ActivityListActivity.class);
        // "login_code" and "newlogin_code" (further down) are distinct keys that lead to
        // LoginCodeActivity and NewLoginActivity, so the caller chooses the screen by which of the
        // two names it passes.
        routeTable.put("login_code", LoginCodeActivity.class);
        routeTable.put("glife_list", GoodLifeListActivity.class);
        routeTable.put("jl_list", JLNewsListActivity.class);
        routeTable.put("activity_vote", VoteCampaignActivity.class);
        routeTable.put("bind_wechat", WeChatBindActivity.class);
        // The scoop add routes are split by media: "scoop_radio" is registered here, and
        // "scoop_pic" and "scoop_video" below. Each is bound to its own add screen class.
        routeTable.put("scoop_radio", ScoopAddRadioActivity.class);
        routeTable.put("collect", CollectActivity.class);
        routeTable.put("splash", SplashActivity.class);
        routeTable.put("scoop_pic", ScoopAddPictureActivity.class);
        routeTable.put("scoop_mine", ScoopMineActivity.class);
        routeTable.put("circle_topic", TopicDetailActivity.class);
        routeTable.put("news_normal", NormalNewsActivity.class);
        // List and detail screens for the same area use separate keys. For example, "town" opens
        // TownListActivity, while "detail_town" near the end opens TownDetailActivity, so callers
        // must use the detail name to reach a single item.
        routeTable.put("town", TownListActivity.class);
        routeTable.put("register", RegisterActivity.class);
        routeTable.put("circle_messages", CircleMessageActivity.class);
        routeTable.put("activity_offline", OffLineCampaignActivity.class);
        // Keys are compared with String.equals, which is case-sensitive, so the capital F in
        // "share_Facingtwo" must be matched exactly; "share_facingtwo" finds nothing in this
        // table. The same applies to "share_Home" further down.
        routeTable.put("share_Facingtwo", ShareFacingtwo.class);
        routeTable.put("politician", PoliticianActivity.class);
        // "player_detail" and "player_work_video" (below) both lead to classes in the player
        // detail package, but they are independent routes with separate keys.
        routeTable.put("player_detail",PlayerDetailActivity.class);
        routeTable.put("circle_add",AddCircleActivity.class);
        routeTable.put("circle_complain", CircleComplainActivity.class);
        routeTable.put("message_interaction",InteractionActivity.class);
        routeTable.put("meeting_room",MeetingRoomActivity.class);
        routeTable.put("coupon_home_activity",CouponHomeActivity.class);
        routeTable.put("bestone_type_list",BestoneTypeActivity.class);
        routeTable.put("circle_shield",CircleShieldActivity.class);
        // "scoop" opens ScoopHomeActivity. The longer scoop_ names are separate keys, not paths
        // beneath it, because map lookups match whole keys and never match by prefix.
        routeTable.put("scoop",ScoopHomeActivity.class);
        routeTable.put("smallvideo_list",SmallVideoListActivity.class);
        routeTable.put("special",SpecialListActivity.class);
        routeTable.put("scoop_attention",ScoopMyAttentionActivity.class);
        // "liveList" uses camel case, so "livelist" or "live_list" would not match. Compare
        // "newlive_list" and "newlive" below, which reach NewLiveListActivity and
        // QCYLiveListActivity.
        routeTable.put("liveList",LiveListActivity.class);
        routeTable.put("goodlife",GoodLifeActivity.class);
        // Like "Antic" further down, "ExchangeGold" starts with a capital letter and must be
        // requested with exactly that casing.
        routeTable.put("ExchangeGold",ExchangeGold.class);
        routeTable.put("scoop_topic",ScoopTopicActivity.class);
        routeTable.put("scoop_video",ScoopAddVideoActivity.class);
        routeTable.put("activity_newdetail",ActivityNewDetailActivity.class);
        routeTable.put("newslist",NewsListActivity.class);
        routeTable.put("jl_news",JLNewsDetailActivity.class);
        // "union_town2" and "union_town3" select Town2ListActivity and Town3ListActivity, while
        // the plain "town" key reaches TownListActivity. The trailing digit is part of the key.
        routeTable.put("union_town2",Town2ListActivity.class);
        routeTable.put("setting",SettingActivity.class);
        routeTable.put("smallvideo",SmallVideoActivity.class);
        routeTable.put("coupon_goods_details_activity",GoodsDetailsActivity.class);
        routeTable.put("info",InformationActivity.class);
        routeTable.put("player_work_video",PlayerWorkVideoActivity.class);
        routeTable.put("program",ProgramActivity.class);
        routeTable.put("task_center",TaskCenterActivity.class);
        routeTable.put("comment",CommentActivity.class);
        routeTable.put("news_picture", PictureNewsActivity.class);
        routeTable.put("bind_alipay",AlipayBindActivity.class);
        routeTable.put("politician_detail",PoliticianDetailActivity.class);
        routeTable.put("activity_mine",MyActivityActivity.class);
        routeTable.put("news_live",LiveNormalActivity.class);
        routeTable.put("perfect",PerfectActivity.class);
        // "main", "home", "splash" and "activity_default" are four separate keys, each bound to
        // its own class, so which of these screens opens depends only on the name the caller
        // passes.
        routeTable.put("main",MainActivity.class);
        routeTable.put("mix_live",MixLiveListActivity.class);
        // "message", "new_message", "message_detail" and "message_interaction" are four distinct
        // keys. Only "message" reaches the MessageActivity imported from the user package.
        routeTable.put("message_detail",MessageDetailActivity.class);
        routeTable.put("news_video",VideoNewsActivity.class);
        routeTable.put("message",MessageActivity.class);
        // A key need not resemble its class name: "putforward" is the only key bound to
        // CashActivity, so callers must use exactly that string to reach it.
        routeTable.put("putforward",CashActivity.class);
        routeTable.put("sign_up_act",SignUpActActivity.class);
        routeTable.put("nine_luck_draw",NinePhotoLuckDrawActivity.class);
        routeTable.put("live_video",LiveVideoActivity.class);
        routeTable.put("clause",ClauseActivity.class);
        routeTable.put("bestone_type",BestoneActivity.class);
        routeTable.put("live_radio",LiveRadioActivity.class);
        routeTable.put("detail_smallvideo",SmallVideoDetailActivity.class);
        routeTable.put("Antic",AnticActivity.class);
        routeTable.put("newmodify",NewModifyActivity.class);
        routeTable.put("search",SearchActivity.class);
        routeTable.put("add_meeting",AddMeetingActivity.class);
        routeTable.put("room_act",RoomActivity.class);
        routeTable.put("common_problem",ProblemActivity.class);
        routeTable.put("room_list",RoomListActivity.class);
        routeTable.put("news_complain",NewsComplainActivity.class);
        routeTable.put("newlogin_code",NewLoginActivity.class);
        // "town_qx" reaches TownQXListActivity and "town_qx_detail" reaches TownQXDetailActivity,
        // following the same list/detail pairing as the plain town keys.
        routeTable.put("town_qx_detail",TownQXDetailActivity.class);
        routeTable.put("town_qx",TownQXListActivity.class);
        routeTable.put("newlive_list",NewLiveListActivity.class);
        routeTable.put("union_town3",Town3ListActivity.class);
        routeTable.put("adv",AdvertisementActivity.class);
        routeTable.put("login_normal",LoginNormalActivity.class);
        routeTable.put("newregister",NewRegisterActivity.class);
        routeTable.put("video_empty_control",EmptyControlVideoActivity.class);
        routeTable.put("news_catch",CatchNewsActivity.class);
        routeTable.put("wblogin_binding",BindingActivity.class);
        // The three teletext keys split into a list ("teletext_list"), a plain detail
        // ("teletext_detail") and a video detail ("teletext_video"), each bound to its own class.
        routeTable.put("teletext_list",TeleTextListActivity.class);
        routeTable.put("scoop_detail",ScoopDetailActivity.class);
        routeTable.put("share_Home",ShareHome.class);
        routeTable.put("circle_detail",CircleDetailActivity.class);
        routeTable.put("teletext_video",TeleTextVideoActivity.class);
        routeTable.put("teletext_detail",TeleTextActivity.class);
        routeTable.put("activity_default",DefaultActivity.class);
        routeTable.put("activity_list_temp",ActivityListTempActivity.class);
        routeTable.put("circle_user",CircleUserActivity.class);
        routeTable.put("user_list",UserListActivity.class);
        // "detail_gov" pairs with "gov" below, and "detail_special" pairs with "special" further
        // up; in each pair the list key and the detail key map to different classes.
        routeTable.put("detail_gov",GovernmentDetailActivity.class);
        // The fully qualified name is required because the simple name MessageActivity is already
        // imported from the user.message package for the "message" route. Writing
        // MessageActivity.class here would register that other screen under "new_message".
        routeTable.put("new_message",com.ixnevex.cloud.webtv.yunshang.circle.new_message.MessageActivity.class);
        routeTable.put("goodlifedetail",GoodLifeDetailActivity.class);
        routeTable.put("detail_special",SpecialDetailActivity.class);
        routeTable.put("city",CityActivity.class);
        routeTable.put("jl_multi_list",JLMultiNewsActivity.class);
        routeTable.put("newlive",QCYLiveListActivity.class);
        // "video_empty_control" and "video_only_progress" point to two video screens in the
        // view.video packages, each reached only through its own key.
        routeTable.put("video_only_progress",OnlyProgressVideoActivity.class);
        routeTable.put("teachactivity",TeachActivity.class);
        routeTable.put("home",HomeActivity.class);
        routeTable.put("detail_town",TownDetailActivity.class);
        routeTable.put("news_title",TitleNewsActivity.class);
        routeTable.put("gov",GovernmentListActivity.class);
        // "scan_code" opens ScanCodeActivity from the luckydraw package. It is reached through its
        // own key and is not reachable through "luck_draw".
        routeTable.put("scan_code",ScanCodeActivity.class);
        // "modify" reaches ModifyActivity and "newmodify" reaches NewModifyActivity; the two
        // classes come from the modifypwd packages under user and under user.newlogin.
        routeTable.put("modify",ModifyActivity.class);
        // This is the last put. Once handle returns, every name above is in the map, and a name
        // never put, such as "luck_draw_ticket" without the s, returns null from Map.get unless
        // other code added it.
        routeTable.put("luck_draw_tickets", LuckDrawTicketsInfoActivity.class);
    }
}
