/*
 * Holds a file entry's id, path, name and format as mutable strings, all set by the constructor.
 */
package com.torrolio.voicenotestopdfconverter.model

class FileModel {
    var id: String
    var path: String
    var name: String
    var format: String

    constructor(id: String, path: String, name: String, format: String) {
        this.id = id
        this.path = path
        this.name = name
        this.format = format
    }


}
