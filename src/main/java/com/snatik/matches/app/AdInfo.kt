/*
 * Data holders matching the downloaded ads JSON: a list of entries, each with a name and app link.
 */
package com.snatik.matches.app

class AdInfo(val name: String, val appUrl: String)

class AdInfos(val ads: List<AdInfo>)
