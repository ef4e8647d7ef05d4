/*
 * Holds a CynorenPackageApi as a public constructor property, and the class declares nothing else.
 */
package tutor

import app.cynoren.CynorenPackageApi

class TutorRepository (val cynorenService: CynorenPackageApi)
