/*
 * Picks the binding class for a view inflated from one of ten local layouts, using a case number
 * looked up from the layout id and a check against the view's tag. Any other layout returns null,
 * and collectDependencies supplies the four mappers from other modules. The layout table is filled
 * once, in the static block, before any lookup.
 */
package app.resources2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.R;

import app.databinding.BankFormBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.CheckBoxFormBindingImpl;
import app.databinding.ConsultFormBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.EditTextFormBindingImpl;
import app.databinding.FormBinding;
import app.databinding.NavigationWheelBindingImpl;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.YourConcernBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes. Layouts from other modules go to the
 * mappers returned by collectDependencies().
 */
public class AppDataBinderMapper extends DataBinderMapper {
	
	/**
	 * Maps R.layout ids to case numbers 1 to 10; SparseIntArray.get returns 0 for an absent key,
	 * which the lookups treat as an unknown layout.
	 */
	public static final SparseIntArray layoutIdMap = new SparseIntArray(10);
	
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Fixed order of four mappers; none of them is built lazily.
		ArrayList list = new ArrayList(4);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		list.add(new app.addchild.DataBinderMapper());
		list.add(new app.core.AppDataBinderMapper());
		list.add(new app.resources.LayoutBinderMapper());
		return list;
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int id = layoutIdMap.get(layoutId);
		
		// Zero means the layout is not one of the ten local ones, so the method skips the tag
		// checks and returns null.
		if (id > 0) {
			Object tag = view.getTag();
			// Tag checks need a tag, so an untagged view fails here with a RuntimeException rather
			// than getting a binding.
			if (tag == null) throw new RuntimeException("view must have a tag");
			// Each case expects the tag "layout/<name>_0". For example, a view from
			// activity_scp_availability maps to case 2, must carry the tag
			// "layout/activity_scp_availability_0" and yields a CalendarBindingImpl; any other tag
			// throws IllegalArgumentException.
			switch (id) {
				case 1:
					if (!"layout/activity_in_home_or_in_center_edit_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_in_home_or_in_center_edit is invalid. Received: " + tag);
					return new ConsultFormBinding(component, view);
				case 2:
					if (!"layout/activity_scp_availability_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_availability is invalid. Received: " + tag);
					return new CalendarBindingImpl(component, view);
				case 3:
					if (!"layout/activity_scp_participation_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_participation is invalid. Received: " + tag);
					return new ScrollFormBindingImpl(component, view);
				case 4:
					if (!"layout/activity_scp_time_select_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_time_select is invalid. Received: " + tag);
					return new NavigationWheelBindingImpl(component, view);
				case 5:
					if (!"layout/activity_scp_who_else_participate_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_who_else_participate is invalid. Received: " + tag);
					return new CheckBoxFormBindingImpl(component, view);
				case 6:
					if (!"layout/activity_scp_who_needs_care_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_who_needs_care is invalid. Received: " + tag);
					return new EditTextFormBindingImpl(component, view);
				case 7:
					if (!"layout/activity_scp_your_contact_info_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_scp_your_contact_info is invalid. Received: " + tag);
					return new ContactInfoBinding(component, view);
				case 8:
					if (!"layout/activity_your_concern_0".equals(tag)) throw new IllegalArgumentException("The tag for activity_your_concern is invalid. Received: " + tag);
					return new YourConcernBinding(component, view);
				case 9:
					if (!"layout/cheque_details_activity_0".equals(tag)) throw new IllegalArgumentException("The tag for cheque_details_activity is invalid. Received: " + tag);
					return new FormBinding(component, view);
				case 10:
					if (!"layout/link_bank_account_activity_0".equals(tag)) throw new IllegalArgumentException("The tag for link_bank_account_activity is invalid. Received: " + tag);
					return new BankFormBinding(component, view);
			}
		}
		// Reached for layouts missing from layoutIdMap.
		return null;
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// For a non-empty array of views from a known layout, only the first view's tag is
		// checked; no binding is built, so the result is always null.
		if ((views != null) && (views.length != 0) && (layoutIdMap.get(layoutId) > 0)) {
			if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
		}
		return null;
	}
	
	@Override
	public String convertBrIdToString(int localId) {
		// Returns no name for any binding resource id.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// Returns 0 for every tag, so no tag is ever resolved to a layout id here.
		return 0;
	}

	static {
		// Case numbers must match the switch in getDataBinder; a layout added here also needs its
		// own case there.
		layoutIdMap.put(R.layout.activity_in_home_or_in_center_edit, 1);
		layoutIdMap.put(R.layout.activity_scp_availability, 2);
		layoutIdMap.put(R.layout.activity_scp_participation, 3);
		layoutIdMap.put(R.layout.activity_scp_time_select, 4);
		layoutIdMap.put(R.layout.activity_scp_who_else_participate, 5);
		layoutIdMap.put(R.layout.activity_scp_who_needs_care, 6);
		layoutIdMap.put(R.layout.activity_scp_your_contact_info, 7);
		layoutIdMap.put(R.layout.activity_your_concern, 8);
		layoutIdMap.put(R.layout.cheque_details_activity, 9);
		layoutIdMap.put(R.layout.link_bank_account_activity, 10);
	}
}
