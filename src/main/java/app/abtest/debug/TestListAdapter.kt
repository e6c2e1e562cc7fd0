/*
 * Recycler adapter that lists test entries, one row per TestCellInfo in items. Each row shows the
 * test id, plus the assigned cell id and a colored indicator when AbTestManager holds an
 * assignment for that id. Rows are rebuilt from a fresh layout on every bind, and clicks are
 * handed to ItemClickListener with this adapter and the row position. changes is a LiveData that
 * TestsLoadObserver subscribes a TestCellLauncher to.
 */
package app.abtest.debug

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.ViewIds
import app.abtest.AbTestManager
import com.drarivia.patternlib.CustomTextView

class TestListAdapter constructor(@JvmField val items: MutableList<TestCellInfo>, private val context: Context) : RecyclerView.Adapter<NavigationViewHolder>() {
    private val inflaterLazy: Lazy<LayoutInflater>
    @JvmField val changes = MutableLiveData<TestCellInfo?>()


    init {
        // The inflater is fetched from context only when the first row is created or bound, then
        // reused.
        inflaterLazy = lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        val view: View = inflaterLazy.value.inflate(LayoutResources.ab_test_recycler_item, parent, false)
        return NavigationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        val inflater: LayoutInflater = inflaterLazy.value

        // INFLATE THE TEST NAME VIEW
        val viewLeft: View = inflater.inflate(LayoutResources.ab_test_navigation_left_view, null, false)
        viewLeft.findViewById<CustomTextView>(ViewIds.test_id_text).setText(items[position].testId)
        // tests!! throws if the manager has no test map yet; rows without an assignment keep the
        // left layout's default visibility.
        if (AbTestManager.getInstance().tests!!.containsKey(items[position].testId)) {
            viewLeft.findViewById<CustomTextView>(ViewIds.test_cell_id_text).setVisibility(View.VISIBLE)
            viewLeft.findViewById<CustomTextView>(ViewIds.test_cell_id_text).setText(AbTestManager.getInstance().tests!![items[position].testId]?.testCellId)
            viewLeft.findViewById<View>(ViewIds.test_cell_indicator).setVisibility(View.VISIBLE)
            // Red marks an overridden assignment and green a normal one; the !! holds because
            // containsKey was just checked.
            val color: Int = if (AbTestManager.getInstance().tests!!.get(items[position].testId)!!
                            .overridden) Color.RED else Color.GREEN
            viewLeft.findViewById<View>(ViewIds.test_cell_indicator).setBackgroundColor(color)
        }
        // Holders are recycled, so the previous row's view is removed first; without this, rebound
        // rows would stack several views.
        holder.navigationItem!!.removeAllViews()
        holder.navigationItem!!.addView(viewLeft)

        // The position is captured at bind time, so the listener refers to the index the row had
        // when it was last bound.
        holder.navigationItem!!.setOnClickListener(ItemClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
