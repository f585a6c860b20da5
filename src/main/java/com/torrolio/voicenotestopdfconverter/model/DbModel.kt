/*
 * Holds one record's id, source text, source language, integer flag and title as mutable fields,
 * every one required by the single constructor.
 */
package com.torrolio.voicenotestopdfconverter.model

class DbModel {


    var id: String

    var sourcetext: String

    var sourceLanguage: String

    var flag: Int

    var title: String

    constructor(id: String, sourcetext: String, sourceLanguage: String, flag: Int, title: String) {
        this.id = id
        this.sourcetext = sourcetext
        this.sourceLanguage = sourceLanguage
        this.flag = flag
        this.title = title
    }


}
