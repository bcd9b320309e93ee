/*
 * Runs the adapter under Robolectric with the test class as its own callback, recording each
 * callback as a string, then checks what one bound and clicked row shows and reports.
 */
package ui.batchprogress

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.Callback {
    /**
     * Keeps callback records in arrival order, so the final assertion checks both their content
     * and their sequence.
     */
    val calls = ArrayList<String>()

    override fun onBatchAction(id: Int, name: String, index: Int, value: String) { calls += "$id $name $value" }

    override fun onBatchChecked(selected: Boolean, name: String) { calls += "$selected $name" }

    @Test
    fun showsTapsAndChecksABatch() {
        val adapter = BatchProgressAdapter(true)
        adapter.setCallback(this)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Maths", "40%")))
        val row = adapter.onCreateViewHolder(FrameLayout(getApplication()), 0)
        adapter.onBindViewHolder(row, 0)
        row.itemView.performClick()
        assertEquals("Maths 40%", (row.itemView as TextView).text.toString())
        // Expects the single click to report the checked callback before the action callback.
        assertEquals(listOf("true Maths", "1 Maths 40%"), calls)
    }
}
