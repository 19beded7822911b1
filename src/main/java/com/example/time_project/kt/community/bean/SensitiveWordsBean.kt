/*
 * Holds a single sensitivewords string, which starts empty and can be changed.
 */
package com.example.time_project.kt.community.bean

class SensitiveWordsBean {

    var sensitivewords = ""

}
