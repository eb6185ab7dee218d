/*
 * Defines two string constants for the argument keys param1 and param2.
 */
package dev.cct.allvideodownloader.fragment

const val ARG_PARAM1 = "param1"
const val ARG_PARAM2 = "param2"
