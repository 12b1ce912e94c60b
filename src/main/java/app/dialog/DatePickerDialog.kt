/*
 * Shows a date picker in a dialog, limited by default to dates from 110 years ago up to the moment
 * the dialog is built, and reports the chosen date through OnDateSetListener. The constructor
 * fixes the bounds. onCreate inflates the layout, sizes it, pushes the bounds and the starting
 * date into the picker, and wires the confirm label. A click on that label hands the year, month
 * and day to the listener and closes the dialog.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DatePickerBinding
import app.ui2.BaseDialog
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.util.Util
import java.util.Calendar

class DatePickerDialog internal constructor(context: Context, initialDate: Calendar?, listener: OnDateSetListener) :
    BaseDialog(
        context
    ) {
    lateinit var binding: DatePickerBinding
    private var minDate: Long
    private var maxDate: Long

    private var initialDate: Calendar? = null
    private val listener: OnDateSetListener

    companion object Factory {
        fun create(
            context: Context?,
            initialDate: Calendar?,
            callBackListener: OnDateSetListener
        ): DatePickerDialog {
            // The !! throws NullPointerException when context is null, so callers must pass a live
            // context.
            return DatePickerDialog(
                context!!,
                initialDate,
                callBackListener
            )
        }
    }

    init {
        this.initialDate = initialDate
        this.listener = listener
        val minCal: Calendar = Calendar.getInstance()
        // Only the year changes, so if today falls in year Y the floor is the same month, day and
        // time in year Y - 110.
        minCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 110)
        minDate = minCal.time.time
        // The ceiling is the instant the dialog is constructed, so later dates can be picked only
        // if setMaxDate is called.
        maxDate = Calendar.getInstance().time.time
    }

    private fun onConfirmClick(view: View) {
        var year = binding.datePicker.year
        var month = binding.datePicker.month
        var day = binding.datePicker.dayOfMonth

        // month is 0-based, as in DatePicker and Calendar, so March arrives as 2.
        listener.onDateSet(year, month, day)
        dismiss()
    }

    private fun setDialogWidth() {
        if (Util.isTablet()) {
            binding.root.layoutParams.width = Util.dpToPxInt(360F)
        }
    }

    fun getMaxDate(): Long {
        return maxDate
    }

    fun getMinDate(): Long {
        return minDate
    }

    /**
     * setMinDate and setMaxDate change only the fields, so they reach the picker only when called
     * before onCreate runs this method, or when this method runs again.
     */
    fun initDatePicker() {
        binding.datePicker.maxDate = maxDate
        binding.datePicker.minDate = minDate
        // With no initial date, the picker starts on today's month and day in the year 2007.
        val calendar: Calendar = this.initialDate ?: Calendar.getInstance().apply {
            set(Calendar.YEAR, 2007)
        }
        binding.datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun setMaxDate(maxDate: Long) {
        this.maxDate = maxDate
    }

    fun setMinDate(minDate: Long) {
        this.minDate = minDate
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs after onCreate has inflated binding, so layout expressions bound to viewModel
        // can see this dialog.
        binding.viewModel = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.date_picker, null, false)
        setContentView(binding.root)
        setDialogWidth()
        initDatePicker()
        binding.label.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    /**
     * The callback used to indicate the user is done filling in the date.
     *
     */
    interface OnDateSetListener {
        /**
         * @param year        The year that was set.
         * @param monthOfYear The month that was set (0-11) for compatibility
         * with [Calendar].
         * @param dayOfMonth  The day of the month that was set.
         */
        fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

}
