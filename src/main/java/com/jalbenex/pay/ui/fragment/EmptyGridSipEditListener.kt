/*
 * An open class that implements tfbdo with every callback left empty, so a subclass can override
 * only the callbacks it needs and inherit no-op bodies for the rest.
 */
package com.jalbenex.pay.ui.fragment

import com.lorvatix.mobile.sipedit.grid.GridSipEditStateType
import com.lorvatix.mobile.sipedit.grid.GridSipEditText
import com.lorvatix.mobile.sipedit.grid.tfbdo

/**
 * 纯属adapter作用
 */
open class EmptyGridSipEditListener : tfbdo {
    override fun tfbdo(type: GridSipEditStateType?) {

    }

    override fun tfbif(text: GridSipEditText?) {

    }

    override fun tfbfor(text: GridSipEditText?) {

    }

    override fun tfbdo(text: GridSipEditText?, i: Int) {

    }

    override fun tfbif(text: GridSipEditText?, i: Int) {

    }

    override fun tfbdo(text: GridSipEditText?) {

    }

}
