package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/** The user a room's user card shows (api/voicePersonalInfo). */
public class PersonnalInfoResponse implements Serializable {
    public String userName;
    public String userNumber;
}
