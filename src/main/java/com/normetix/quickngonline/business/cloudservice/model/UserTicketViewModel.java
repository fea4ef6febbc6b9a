/*
 * Holds a ticket URL and an error message, both starting as empty strings.
 */
package com.normetix.quickngonline.business.cloudservice.model;

public class UserTicketViewModel {
    public String ticketUrl = "";
    public String errorMessage = "";
}
