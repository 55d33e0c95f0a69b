/*
 * Adds read-only extension properties to FragmentMainBinding, each returning one of its existing
 * fields under another name. No view is looked up or copied, so both names give the same object.
 * The pairing does not follow the names' order: tvExtraLinkThree maps to nameText while
 * tvExtraLinkOne maps to emailText.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.binding.FragmentMainBinding

// MainFragment and its listeners read fragment_main's views by their layout ids; FragmentMainBinding names them by position.
val FragmentMainBinding.adSlotSeven get() = headerBar
/**
 * Each group of five runs Three, One, Two, Four, Five against its fields in order, so the Three
 * name takes the first field, for example nameText, and One takes the second.
 */
val FragmentMainBinding.tvExtraLinkThree get() = nameText
val FragmentMainBinding.tvExtraLinkOne get() = emailText
val FragmentMainBinding.tvExtraLinkTwo get() = phoneText
val FragmentMainBinding.tvExtraLinkFour get() = addressText
val FragmentMainBinding.tvExtraLinkFive get() = websiteText
val FragmentMainBinding.layoutMenuOne get() = nameLayout
val FragmentMainBinding.layoutMenuTwo get() = emailLayout
val FragmentMainBinding.layoutMenuThree get() = phoneLayout
val FragmentMainBinding.tvPrivacyThree get() = ageText
val FragmentMainBinding.tvPrivacyOne get() = genderText
val FragmentMainBinding.tvPrivacyTwo get() = countryText
val FragmentMainBinding.tvPrivacyFour get() = cityText
val FragmentMainBinding.tvPrivacyFive get() = zipText
/**
 * layoutMenuFour reads avatarLayout, apart from the other three menu layouts, and ivMenuIcon reads
 * avatarImage.
 */
val FragmentMainBinding.layoutMenuFour get() = avatarLayout
val FragmentMainBinding.ivMenuIcon get() = avatarImage
val FragmentMainBinding.tvTermsThree get() = bioText
val FragmentMainBinding.tvTermsOne get() = tagText
val FragmentMainBinding.tvTermsTwo get() = dateText
val FragmentMainBinding.tvTermsFour get() = statusText
val FragmentMainBinding.tvTermsFive get() = scoreText
val FragmentMainBinding.callNotificationLayout get() = mediaItem
/**
 * The ad slots follow their own order: Four, Five and Three take sectionOne to sectionThree, Six
 * takes panelOne, Two and One take the last two panels, and Seven sits on headerBar.
 */
val FragmentMainBinding.adSlotFour get() = sectionOne
val FragmentMainBinding.adSlotFive get() = sectionTwo
val FragmentMainBinding.adSlotThree get() = sectionThree
val FragmentMainBinding.premiumCardThree get() = rowOne
val FragmentMainBinding.premiumCardOne get() = rowTwo
val FragmentMainBinding.premiumCardTwo get() = rowThree
val FragmentMainBinding.premiumCardFour get() = rowFour
val FragmentMainBinding.premiumCardFive get() = rowFive
val FragmentMainBinding.tvContinueThree get() = labelOne
val FragmentMainBinding.tvContinueOne get() = labelTwo
val FragmentMainBinding.tvContinueTwo get() = labelThree
val FragmentMainBinding.tvContinueFour get() = labelFour
val FragmentMainBinding.tvContinueFive get() = labelFive
val FragmentMainBinding.btnContinueThree get() = cardOne
val FragmentMainBinding.btnContinueOne get() = cardTwo
val FragmentMainBinding.btnContinueTwo get() = cardThree
val FragmentMainBinding.btnContinueFour get() = cardFour
val FragmentMainBinding.btnContinueFive get() = cardFive
val FragmentMainBinding.adSlotSix get() = panelOne
val FragmentMainBinding.adSlotTwo get() = panelTwo
val FragmentMainBinding.adSlotOne get() = panelThree
val FragmentMainBinding.tvDescriptionThree get() = valueOne
val FragmentMainBinding.tvDescriptionOne get() = valueTwo
val FragmentMainBinding.tvDescriptionTwo get() = valueThree
val FragmentMainBinding.tvDescriptionFour get() = valueFour
val FragmentMainBinding.tvDescriptionFive get() = valueFive
