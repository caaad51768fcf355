/*
 * Names the two state-machine modes, Standard and CreditCard.
 */
package com.gardelio.azurereference.app;

enum StateMachineType
{
    Standard,
    CreditCard
}
