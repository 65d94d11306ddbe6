package com.belvonix.shopinisellerapplication.util;

/**
 * An object holding the basic details for a student: the identification
 * number, name and location.
 */
class Student {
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
    Student(String id, String name, String location) {
        // Values are stored exactly as given, with no check for null or empty input.
        this.stud_id = id;
        this.stud_name = name;
        this.stud_location = location;
    }
}
