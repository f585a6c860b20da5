/*
 * Holds a record's id, source language, integer flag, voice string and title as mutable fields;
 * unlike DbModel it carries a voice value instead of source text.
 */
package com.torrolio.voicenotestopdfconverter.model

class VoiceModel {


    var id: String

    var sourceLanguage: String

    var flag: Int

    var voice: String

    var title: String

    constructor(id: String, sourceLanguage: String, flag: Int, voice: String, title: String) {
        this.id = id
        this.sourceLanguage = sourceLanguage
        this.flag = flag
        this.voice = voice
        this.title = title
    }


}
