/*
 * Holds a ChallengerService instance as a public read-only property, and nothing else.
 */
package challenge

import challenger.ChallengerService

class ChallengerWrapper(val challengerService:ChallengerService)
