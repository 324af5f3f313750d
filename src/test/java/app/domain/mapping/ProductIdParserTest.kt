/*
 * Checks that ProductIdParser maps a known store id to its ProductId and throws
 * IllegalArgumentException for an id it does not know.
 */
package app.domain.mapping

import i.am.com.affirmation.domain.data.entity.enums.ProductId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProductIdParserTest {
    @Test
    fun storeIdsMapToProductsAndUnknownIdsAreRejected() {
        assertEquals(ProductId.PRO_SUB_2, ProductIdParser.parse("pro_sub_2"))
        assertThrows(IllegalArgumentException::class.java) { ProductIdParser.parse("pro_sub_9") }
    }
}
