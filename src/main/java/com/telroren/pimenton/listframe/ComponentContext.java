/*
 * Connects a list framework to this app's sixteen row components through one integer type id per
 * component. createLineItemStrategy turns a line item into its component by the item's type, and
 * createRecycleViewHolder turns a view type into that component's ViewHolder built on its layout.
 * getListResourceIds lists the layouts in id order, getTypeFromName maps a class name back to its
 * id, and getTotalCount reports how many ids exist. printInnerParamValue stands apart: it resolves
 * a layout name string to its resource id by reflection over the R layout class, caching each
 * result in mLocalCache.
 */
package com.telroren.pimenton.listframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gjwh.voice.listframe.component.HorizontalListComponent;
import com.telroren.listframe.component.LineItemStrategy;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent;
import com.telroren.pimenton.channel.core.component.RealLoveComponent;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent;
import com.telroren.pimenton.home.component.BannerItemComponent;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.home.tab.home.listframe.component.EmptyItemComponent;
import com.telroren.pimenton.im.ui.component.ConversationItemComponent;
import com.telroren.pimenton.im.ui.component.CustomerServiceItemComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent;
import com.telroren.pimenton.teenager.home.component.TeenagersItemComponent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

/**
 * 项目组件列表上下文定义
 */
public class ComponentContext extends IViewComponentContext {

    /**
     * Type ids run densely from 0 to 15, one per component. The same id is the value getType() of a line
     * item is matched against, the view type in createRecycleViewHolder, and the index of that
     * component's layout in getListResourceIds. A new component needs the next free id here, plus
     * a branch in each factory method, in the name table and in getTotalCount.
     */
    int COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT = 0;

    int COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT = 1;

    int COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT = 2;

    int COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT = 3;

    int COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT = 4;

    int COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT = 5;

    /**
     * The only component outside the com.telroren packages; its id still sits in the same dense
     * run as the others.
     */
    int COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT = 6;

    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT = 7;

    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT = 8;

    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT = 9;

    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT = 10;

    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT = 11;

    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT = 12;

    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT = 13;

    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT = 14;

    /**
     * Highest id, so getTotalCount returns 16, one more than this value.
     */
    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT = 15;
    /**
     * Keyed by the full target string given to printInnerParamValue, such as
     * "R.layout.item_real_love_component", not the bare field name. Only successful lookups are
     * stored, so a name that fails is scanned again on every call.
     */
    private HashMap<String, Integer> mLocalCache = new HashMap<String, Integer>();

    @Override
    public LineItemStrategy createLineItemStrategy(LineItem item, int type) {

        if (item.getType() == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT)
            return new ConversationItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT)
            return new CustomerServiceItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT)
            return new BannerItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT)
            return new StripRoomItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT)
            return new EmptyItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT)
            return new TeenagersItemComponent(item, type);

        // Same (item, type) constructor shape as the app's own components, even though the class
        // comes from the com.gjwh package.
        if (item.getType() == COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT)
            return new HorizontalListComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT)
            return new HistoryBrowseTipsComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT)
            return new HistoryRoomItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT)
            return new UserInfoItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT)
            return new CoupleListComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT)
            return new GameTemplateComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT)
            return new NormalTemplateComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT)
            return new RealLoveComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT)
            return new RoomRankItemComponent(item, type);

        if (item.getType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT)
            return new SecondaryTemplateComponent(item, type);

        // Reached when item.getType() lies outside 0..15, so such an item gets no strategy.
        return null;
    }

    @Override
    public BindingViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType) {

        if (viewType == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT)
            return new ConversationItemComponent.ViewHolder(context, R.layout.item_conversation_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT)
            return new CustomerServiceItemComponent.ViewHolder(context, R.layout.item_im_customer_service_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT)
            return new BannerItemComponent.ViewHolder(context, R.layout.list_component_banner_item, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT)
            return new StripRoomItemComponent.ViewHolder(context, R.layout.list_component_strip_room, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT)
            return new EmptyItemComponent.ViewHolder(context, R.layout.home_child_list_empty_item, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT)
            return new TeenagersItemComponent.ViewHolder(context, R.layout.list_component_teenagers_item, parent, false);

        if (viewType == COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT)
            return new HorizontalListComponent.ViewHolder(context, R.layout.list_component_horizontal_recyclerview, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT)
            return new HistoryBrowseTipsComponent.ViewHolder(context, R.layout.item_viewed_history_browse_tips, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT)
            return new HistoryRoomItemComponent.ViewHolder(context, R.layout.item_viewed_room_history, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT)
            return new UserInfoItemComponent.ViewHolder(context, R.layout.item_viewed_user_info, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT)
            return new CoupleListComponent.ViewHolder(context, R.layout.item_couple_list_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT)
            return new GameTemplateComponent.ViewHolder(context, R.layout.item_template_game_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT)
            return new NormalTemplateComponent.ViewHolder(context, R.layout.item_template_normal_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT)
            return new RealLoveComponent.ViewHolder(context, R.layout.item_real_love_component, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT)
            return new RoomRankItemComponent.ViewHolder(context, R.layout.item_room_rank_list, parent, false);

        if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT)
            return new SecondaryTemplateComponent.ViewHolder(context, R.layout.item_template_secondary_component, parent, false);

        // An unknown viewType yields no holder.
        return null;
    }

    @Override
    public BindingViewHolder createListViewHolder(View convertView, int viewType) {
        return null;
    }

    /**
     * Finds the R class's nested layout class among clasz's declared classes, then reads the field
     * named after "R.layout." in target. For target "R.layout.item_real_love_component" the field
     * name is "item_real_love_component", and its int value is cached and returned.
     */
    public int printInnerParamValue(Class<?> clasz, String target) {
        // A cache hit returns at once and skips the reflection scan entirely.
        if (mLocalCache.containsKey(target))
            return mLocalCache.get(target);

        Class<?>[] classArray = clasz.getDeclaredClasses();
        for (Class<?> c : classArray) {
            // Matches nested classes whose binary name contains "R$layout", such as the layout
            // class nested in an R class; every other nested class is skipped.
            if (c.getName().contains("R$layout")) {
                Field[] fields = c.getDeclaredFields();
                for (Field field : fields) {
                    try {
                        // 9 is the length of "R.layout.". Without that prefix, indexOf gives -1
                        // and the cut starts at index 8: "item_room_rank_list" becomes
                        // "m_rank_list", which matches no field. A target shorter than 8
                        // characters makes substring throw, which the catch below absorbs for each
                        // field.
                        String s = target.substring(target.indexOf("R.layout.") + 9, target.length());
                        if (field.getName().equals(s)) {
                            // Layout fields are static, so the object argument to Field.get is
                            // ignored; the value is boxed and must cast to Integer.
                            Object o = field.get(c);
                            mLocalCache.put(target, (Integer) o);
                            return (int) o;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Thrown when no nested layout class exists or no field matched; the message appends
        // target directly after "error." with no space.
        throw new RuntimeException("ViewComponent layout id error." + target);
    }

    @Override
    public int[] getListResourceIds() {
        // The order here is the id order: index i holds the layout that createRecycleViewHolder
        // uses for view type i, so the array length must stay 16.
        return new int[]{R.layout.item_conversation_component, R.layout.item_im_customer_service_component, R.layout.list_component_banner_item, R.layout.list_component_strip_room, R.layout.home_child_list_empty_item, R.layout.list_component_teenagers_item, R.layout.list_component_horizontal_recyclerview, R.layout.item_viewed_history_browse_tips, R.layout.item_viewed_room_history, R.layout.item_viewed_user_info, R.layout.item_couple_list_component, R.layout.item_template_game_component, R.layout.item_template_normal_component, R.layout.item_real_love_component, R.layout.item_room_rank_list, R.layout.item_template_secondary_component};
    }

    @Override
    public int getTypeFromName(String name) {
        // Expects a fully qualified class name.
        // "com.telroren.pimenton.home.component.BannerItemComponent" becomes
        // "COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT" and maps to 2. Uppercasing
        // makes the match ignore case, and HorizontalListComponent must be named under its
        // com.gjwh package.
        String s = name.replace('.', '_').toUpperCase(Locale.ROOT);
        // Checks run from id 15 down to 0; since every constant string differs, the order has no
        // effect on the result.
        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT"))
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT"))
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT;

        if (s.equals("COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT"))
            return COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT;

        if (s.equals("COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT"))
            return COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT;

        // A name that matches no constant, such as the bare "BannerItemComponent", which
        // uppercases to "BANNERITEMCOMPONENT", returns -1.
        return -1;
    }

    @Override
    public int getTotalCount() {
        // Equals the count of ids 0 to 15 and the length of the array from getListResourceIds;
        // adding a component means raising this as well.
        return 16;
    }

}
