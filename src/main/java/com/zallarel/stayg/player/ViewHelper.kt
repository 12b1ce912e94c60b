package com.zallarel.stayg.player

/** Holder of view state the player keeps between layout changes. */
class ViewHelper
