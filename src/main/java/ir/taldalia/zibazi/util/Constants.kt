/*
 * Shared string constants: names for nine cognitive tests, two video file-name suffixes, default
 * avatar file names for classes, students, teachers and schools, and two key strings whose values
 * equal their names.
 */
package ir.taldalia.zibazi.util

const val RAVEN = "raven-test"
const val DIGIT_SPAN = "digit-span"
const val N_BACK = "nback"
const val CORSI_BLOCK = "corsi-block"
const val GO_NO_GO = "go-nogo"
const val WISCONSIN_CARD_SORTING = "wisconsin"
const val OPERATION_SPAN = "operation-span"
const val STROOP = "stroop"
const val FLANKER = "flanker"
/**
 * Each suffix begins with a hyphen and ends in .mp4, so it reads as the tail of a longer file
 * name.
 */
const val GAME_VIDEO_640 = "-640.mp4"
const val GAME_VIDEO_560 = "-560.mp4"

const val CLASS_DEFAULT_AVATAR_FILE_NAME = "default-class-avatar"
const val STUDENT_DEFAULT_AVATAR_FILE_NAME = "default-student-avatar"
const val TEACHER_DEFAULT_AVATAR_FILE_NAME = "default-teacher-avatar"
const val SCHOOL_DEFAULT_AVATAR_FILE_NAME = "default-school-avatar"

const val UPDATE_UI = "UPDATE_UI"

const val CODE = "CODE"
