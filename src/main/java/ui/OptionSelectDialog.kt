package ui

import android.content.Context
import app.ui2.BaseDialog

/** The player's option picker dialog. */
class OptionSelectDialog(context: Context) : BaseDialog(context)
