/*
 * Event object carrying the chosen school, grade and class, each as a name and numeric id.
 */
package com.brineno.guanhuaiclient.entity

class SelectSchoolEvent(
    val selectedSchoolName: String, val selectedSchoolId: Int,
    val selectedGradeName: String, val selectedGradeId: Int,
    val selectedClassName: String, val selectedClassId: Int
) {

}
