/*
 * Holds one mutable boolean, check, that holders can read and flip.
 */
package com.alvelor.common

class CheckUpdateFlag(var check: Boolean)
