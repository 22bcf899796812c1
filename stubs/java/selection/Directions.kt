// Stand-in for Compose UI's TextLayoutResult.getBidiRunDirection under the invented name selection.Directions: the
// direction of the text run at an offset (Ltr or Rtl, as e3.m_2).
package selection

object Directions {
    @JvmStatic
    fun at(layout: s2.l0_2, offset: Int): e3.m_2 {
        val l = layout.b?.layout ?: return e3.m_2.Ltr
        if (l.text.isEmpty()) return e3.m_2.Ltr
        return if (l.isRtlCharAt(offset.coerceIn(0, l.text.length - 1))) e3.m_2.Rtl else e3.m_2.Ltr
    }
}
