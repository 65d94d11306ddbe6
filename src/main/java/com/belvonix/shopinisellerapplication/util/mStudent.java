package com.belvonix.shopinisellerapplication.util;

/**
 * An object holding the basic details for a student: the identification
 * number, name and location.
 */
class mStudent {
    /**
     * The identification number of the student.
     */
    String stud_id;

    /**
     * A string representing the name of the student.
     */
    String stud_name;

    /**
     * The location of the student.
     */
    String stud_location;

    /**
     * Creates a Student object by passing it the values for <b>id</b>,
     * <b>name</b> and <b>location</b>.
     *
     * @param id       the identification number for the student to be created.
     * @param name     a string representing the name of the Student.
     * @param location the location of the Student.
     */
    mStudent(String id, String name, String location) {
        // Stores the arguments unchanged, with no validation.
        this.stud_id = id;
        this.stud_name = name;
        this.stud_location = location;
    }
}
