/*
 * Exposes an AuthService, held in a public property, as a LoginDataSource.
 */
package app.service

import datasource.LoginDataSource
import app.remote.auth.AuthService

class ServiceWrapper (
  val service: AuthService
) : LoginDataSource {

}
