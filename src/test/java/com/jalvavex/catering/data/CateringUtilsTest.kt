package com.jalvavex.catering.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.xml.sax.helpers.AttributesImpl

/** CateringUtils helpers that reach library code: the SVG attribute lookup and the SVG unit names. */
class CateringUtilsTest {
    private fun kindOf(localName: String): Int {
        val attributes = AttributesImpl()
        attributes.addAttribute("", localName, localName, "CDATA", "1")
        return CateringUtils.getAttributeKind(attributes, 0)
    }

    @Test
    fun attributeKindIsTheSvgAttributeOrdinal() {
        assertEquals(1, kindOf("clip"))
        assertEquals(2, kindOf("clip-path"))
        assertEquals(kindOf("no-such-attribute"), kindOf("another-unknown"))
        assertNotEquals(kindOf("clip"), kindOf("no-such-attribute"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun percentSignIsNotAUnit() {
        assertEquals(9, CateringUtils.parseUnit("percent"))
        CateringUtils.parseUnit("%")
    }
}
