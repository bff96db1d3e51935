/*
 * Holds one country's code, name and dial code, filled by the three-argument constructor or
 * assigned later.
 */
package com.dorlelio.eduzerpayment.model

class Country {
    lateinit var code: String
    lateinit var name: String
    lateinit var dial_code: String

    /**
     * Leaves all three fields unset, so reading one before assigning it throws
     * UninitializedPropertyAccessException.
     */
    constructor() {

    }

    constructor(code: String, name: String, dial_code: String) {
        this.code = code
        this.name = name
        this.dial_code = dial_code
    }

}
