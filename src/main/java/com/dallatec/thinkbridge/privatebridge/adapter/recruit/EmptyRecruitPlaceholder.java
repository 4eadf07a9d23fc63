/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

class EmptyRecruitPlaceholder {
}
