/*
 * Sets up a grid-style secure password field with a numeric keyboard, keys in fixed order, no key
 * animation or click sound, input masked from the first character and the done key shown. Each
 * call overwrites all of these settings on the given field.
 */
package com.jalbenex.pay.utils

import com.lorvatix.mobile.sipedit.grid.GridSipEditText
import com.lorvatix.mobile.sipkeyboard.DisorderType
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType
import com.jalbenex.pay.R

object PasswordKeyboardUtils {
  fun initKeyboard(sipEditText: GridSipEditText) {
    sipEditText.storkeWidth = 1
    sipEditText.outputValueType = 2
    sipEditText.keyAnimation = false
    sipEditText.disorderType = DisorderType.NONE
    sipEditText.setGridColor(R.color.tfb_line_gray)
    sipEditText.gridStyle = GridSipEditText.GridStyle.GRID
    sipEditText.setSipKeyBoardType(SIPKeyboardType.SIP_KEYBOARD_TYPE_NUMBER) // 数字加密键盘
    sipEditText.isEncryptState = true //设置默认加密状态 (默认加密)
    sipEditText.isDoneKeyDisplay = true //设置是否显示完成键
    sipEditText.isLastCharacterShown = false // 设置第一次输入是否明文
    sipEditText.setHasButtonClickSound(false) // 设置按下键盘有滴答声
    sipEditText.setCipherType(0)
  }
}
