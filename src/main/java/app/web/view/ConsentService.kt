/*
 * A stateless type: equals holds for any two ConsentService instances, and toString joins a
 * decoded prefix, null and a closing parenthesis.
 */
package app.web.view

import com.app.util.StringDecoder

class ConsentService {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentService) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 191) + null + ")"
    }
}
