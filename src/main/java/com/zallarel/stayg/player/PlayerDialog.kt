package com.zallarel.stayg.player

import android.content.Context
import app.ui2.BaseDialog

/** A dialog shown over the player; the player only dismisses it when it goes away. */
class PlayerDialog(context: Context) : BaseDialog(context)
