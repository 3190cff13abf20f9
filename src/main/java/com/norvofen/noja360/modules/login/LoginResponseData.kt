package com.norvofen.noja360.modules.login

import com.norvofen.noja360.models.business.Business
import com.norvofen.noja360.models.userprofile.User

/**
 * Data of auth/login, auth/register, auth/set-business and PATCH business/{id}. After a 201 login
 * (a user with no business yet) activeBusiness is absent.
 */
data class LoginResponseData(
    val token: String,
    val activeBusiness: Business,
    val user: User
)
