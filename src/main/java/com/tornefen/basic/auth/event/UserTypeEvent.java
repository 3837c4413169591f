/*
 * Carries a user type with a company id, an invitation and a user name.
 */
package com.tornefen.basic.auth.event;

import lombok.Data;

@Data
public class UserTypeEvent {
    private String userType;
    private int companyId;
    private String invitation;
    private String userName;
}
