/*
 * Pairs a navigation command string with its fragment; pops get a blank Fragment.
 */
package app.dialog

import androidx.fragment.app.Fragment

class NavWork(var work: String, var fragment: Fragment) {

    constructor(work: String) : this(work, Fragment())


}
